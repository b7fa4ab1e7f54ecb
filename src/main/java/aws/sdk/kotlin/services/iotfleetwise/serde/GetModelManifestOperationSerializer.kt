/*
 * Builds the HTTP request for a GetModelManifest call. The serialize method creates a POST to the
 * root path. It then asks serializeGetModelManifestOperationBody for a JSON body holding the name
 * field and attaches those bytes. Finally it adds the JSON content type.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetModelManifestRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class GetModelManifestOperationSerializer : HttpSerializer.NonStreaming<GetModelManifestRequest> {
    override fun serialize(context: ExecutionContext, input: GetModelManifestRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The body is always produced as a JSON object, so the request carries a payload even
        // though the path carries no parameters.
        val payload = serializeGetModelManifestOperationBody(context, input)
            builder.body = HttpBody.fromBytes(payload)
        // The content type is added only for a non-empty body, and setMissing keeps any
        // Content-Type already present on the builder.
        if (builder.body !is HttpBody.Empty) {
                builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
                }
        return builder
    }
}

internal fun serializeGetModelManifestOperationBody(context: ExecutionContext, input: GetModelManifestRequest): ByteArray {
        val serializer = JsonSerializer()
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NAME_DESCRIPTOR)
        }

        // Only the name field is written, under the JSON key given by its descriptor.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            field(NAME_DESCRIPTOR, input.name)
        }

        return serializer.toByteArray()
}
