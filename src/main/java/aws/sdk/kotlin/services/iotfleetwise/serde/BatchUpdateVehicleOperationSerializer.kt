/*
 * Builds the HTTP request for a batch vehicle update, a POST to the root path whose body is a JSON
 * object holding a "vehicles" array. The serializer class sets the method and path, then calls the
 * body function, which writes each request item through serializeUpdateVehicleRequestItemDocument
 * and returns the bytes.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.BatchUpdateVehicleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Serializer for BatchUpdateVehicle operation.
 * @see [BatchUpdateVehicleRequest]
 */
class BatchUpdateVehicleOperationSerializer : HttpSerializer.NonStreaming<BatchUpdateVehicleRequest> {
    override fun serialize(context: ExecutionContext, input: BatchUpdateVehicleRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            // The request always targets the root path with POST.
            url { path.encoded = "/" }
            val payload = serializeBatchUpdateVehicleOperationBody(context, input)
            body = HttpBody.fromBytes(payload)
            // The JSON content type is added only when there is a body to describe.
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already set on the request rather than
                // overwriting it.
                headers.setMissing("Content-Type", "application/x-amz-json-1.0")
            }
        }
}

/**
 * Only the vehicles field is described and written, so the body is a JSON object with that one
 * key.
 */
internal fun serializeBatchUpdateVehicleOperationBody(context: ExecutionContext, input: BatchUpdateVehicleRequest): ByteArray {
    val serializer = JsonSerializer()
    val VEHICLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("vehicles"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VEHICLES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(VEHICLES_DESCRIPTOR) {
            // Items are written in list order, each through the shared request item document
            // function.
            for (el0 in input.vehicles) serializeSdkSerializable(el0.asSdkSerializable(::serializeUpdateVehicleRequestItemDocument))
        }
    }
    // These bytes become the request body in serialize.
    return serializer.toByteArray()
}
