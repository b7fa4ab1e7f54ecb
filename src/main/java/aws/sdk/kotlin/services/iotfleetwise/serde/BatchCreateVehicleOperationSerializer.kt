/*
 * Turns a BatchCreateVehicleRequest into an HTTP POST with a JSON body. serialize sets the method
 * and path, then calls serializeBatchCreateVehicleOperationBody, which writes a single object
 * holding a vehicles array. Each array entry is written by
 * serializeCreateVehicleRequestItemDocument. The returned bytes become the request body, and a
 * JSON 1.0 content type is added if none is set.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.BatchCreateVehicleRequest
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

internal class BatchCreateVehicleOperationSerializer : HttpSerializer.NonStreaming<BatchCreateVehicleRequest> {
    override fun serialize(context: ExecutionContext, input: BatchCreateVehicleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
                // The path is fixed at the root and carries no request fields, so only the body
                // varies with the input.
                path.encoded = "/"
            }
        // The whole body is built as a byte array before sending, so its length is known up front.
        val payload = serializeBatchCreateVehicleOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder, and the header is only added
        // when a body exists.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeBatchCreateVehicleOperationBody(context: ExecutionContext, input: BatchCreateVehicleRequest): ByteArray {
    val serializer = JsonSerializer()
    // vehicles is the only field in the object descriptor, so no other request member is written
    // to the body.
    val VEHICLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("vehicles"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VEHICLES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(VEHICLES_DESCRIPTOR) {
            // Elements are written in list order.
            for (el0 in input.vehicles) serializeSdkSerializable(el0.asSdkSerializable(::serializeCreateVehicleRequestItemDocument))
        }
    }
    // This runs after serializeStruct has closed the object, so the bytes hold the complete JSON
    // document.
    return serializer.toByteArray()
}
