/*
 * Turns a DeleteVehicleRequest into an HTTP POST to the root path, with a JSON object body that
 * holds only the vehicle name. serialize sets up the request, calls
 * serializeDeleteVehicleOperationBody for the body bytes, and labels a non-empty body with the
 * JSON 1.0 content type.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DeleteVehicleRequest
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

internal class DeleteVehicleOperationSerializer : HttpSerializer.NonStreaming<DeleteVehicleRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteVehicleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every call uses POST to the fixed path "/", so the URL never names the vehicle. Only the
        // body tells the service which vehicle to delete.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeDeleteVehicleOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing leaves any Content-Type already on the builder as it is and only fills it in
        // when it is absent.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}

internal fun serializeDeleteVehicleOperationBody(context: ExecutionContext, input: DeleteVehicleRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are built again on each call. The JSON key is "vehicleName", so a name of
    // car1 is written as {"vehicleName":"car1"}.
    val VEHICLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vehicleName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VEHICLENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(VEHICLENAME_DESCRIPTOR, input.vehicleName)
    }
    return serializer.toByteArray()
}
