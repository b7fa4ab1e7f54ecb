/*
 * Turns a PutEncryptionConfigurationRequest into a POST to the root path with a JSON body. The
 * class sets the method, path and header, and delegates the body to
 * serializePutEncryptionConfigurationOperationBody. That function writes the request's members
 * into a fresh JsonSerializer and returns the bytes.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.PutEncryptionConfigurationRequest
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

internal class PutEncryptionConfigurationOperationSerializer : HttpSerializer.NonStreaming<PutEncryptionConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: PutEncryptionConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializePutEncryptionConfigurationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-Empty body, and setMissing leaves any Content-Type
        // already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializePutEncryptionConfigurationOperationBody(context: ExecutionContext, input: PutEncryptionConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val ENCRYPTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("encryptionType"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTIONTYPE_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // encryptionType is written as its value string on every request. kmsKeyId is written only
        // when it is non-null, so a null key ID gives an object with the encryptionType key alone.
        field(ENCRYPTIONTYPE_DESCRIPTOR, input.encryptionType.value)
        input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
