/*
 * Turns a DisassociateVehicleFleetRequest into an HTTP POST to the root path, with a JSON body
 * that names both the fleet and the vehicle. serialize sets the method and path, gets the body
 * bytes from serializeDisassociateVehicleFleetOperationBody, and adds the JSON 1.0 content type
 * when the body is not empty.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DisassociateVehicleFleetRequest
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

internal class DisassociateVehicleFleetOperationSerializer : HttpSerializer.NonStreaming<DisassociateVehicleFleetRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateVehicleFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always "/", so both identifiers travel only in the body.
            path.encoded = "/"
        }

        val payload = serializeDisassociateVehicleFleetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}

internal fun serializeDisassociateVehicleFleetOperationBody(context: ExecutionContext, input: DisassociateVehicleFleetRequest): ByteArray {
    val serializer = JsonSerializer()
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleetId"))
    val VEHICLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vehicleName"))
    // The object descriptor declares both fields, and the struct block below writes each one under
    // its JSON name. For example, fleetId f1 and vehicleName car1 become the keys "fleetId" and
    // "vehicleName".
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETID_DESCRIPTOR)
        field(VEHICLENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(FLEETID_DESCRIPTOR, input.fleetId)
        field(VEHICLENAME_DESCRIPTOR, input.vehicleName)
    }
    // The bytes returned here become the request body in serialize.
    return serializer.toByteArray()
}
