/*
 * Turns a RegisterAccountRequest into a POST request to the root path with a JSON body. The
 * serializer class sets the method, path and headers, and hands the body to
 * serializeRegisterAccountOperationBody. That function writes only the two resource fields and
 * leaves their contents to the matching document serializers.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.RegisterAccountRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class RegisterAccountOperationSerializer : HttpSerializer.NonStreaming<RegisterAccountRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterAccountRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The body is fully built as bytes before it is attached, so the header check below sees
        // the final body.
        val payload = serializeRegisterAccountOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value already on
        // the request.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeRegisterAccountOperationBody(context: ExecutionContext, input: RegisterAccountRequest): ByteArray {
    val serializer = JsonSerializer()
    val IAMRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iamResources"))
    val TIMESTREAMRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timestreamResources"))
    // The descriptor lists both fields so serializeStruct knows the object's shape, but a listed
    // field is written only when field is called for it below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IAMRESOURCES_DESCRIPTOR)
        field(TIMESTREAMRESOURCES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped entirely, so a request with neither member set serializes to an
        // object with no fields.
        input.iamResources?.let { field(IAMRESOURCES_DESCRIPTOR, it, ::serializeIamResourcesDocument) }
        input.timestreamResources?.let { field(TIMESTREAMRESOURCES_DESCRIPTOR, it, ::serializeTimestreamResourcesDocument) }
    }
    return serializer.toByteArray()
}
