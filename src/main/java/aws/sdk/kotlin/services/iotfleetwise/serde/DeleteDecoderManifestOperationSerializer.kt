/*
 * Builds the POST request for deleting a decoder manifest, in the same shape as the campaign
 * delete: root path, a JSON 1.0 content type and a body holding only the name. serialize relies on
 * serializeDeleteDecoderManifestOperationBody for the bytes and keeps no state of its own.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DeleteDecoderManifestRequest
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

class DeleteDecoderManifestOperationSerializer : HttpSerializer.NonStreaming<DeleteDecoderManifestRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDecoderManifestRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The URL carries no identifier. The manifest is named only by the "name" field in the
            // body.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDeleteDecoderManifestOperationBody(context, input))
        // The Empty check guards the header: a body of the empty kind goes out without a
        // Content-Type, and a header already present is not replaced.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeDeleteDecoderManifestOperationBody(context: ExecutionContext, input: DeleteDecoderManifestRequest): ByteArray {
        val serializer = JsonSerializer()
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NAME_DESCRIPTOR)
        }
        // For a request named "dm1", the struct writes exactly {"name":"dm1"}. No other request
        // property is serialized here.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            field(NAME_DESCRIPTOR, input.name)
        }
        return serializer.toByteArray()
    }
