/*
 * Builds the HTTP request for associating a vehicle with a fleet: a POST to the root path whose
 * JSON body holds the two request fields. serialize creates the request and gets the bytes from
 * serializeAssociateVehicleFleetOperationBody. It sets a content type only when a body is present.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.AssociateVehicleFleetRequest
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

class AssociateVehicleFleetOperationSerializer : HttpSerializer.NonStreaming<AssociateVehicleFleetRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateVehicleFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed at "/"; neither request field is placed in the URL, and both
            // travel in the body.
            path.encoded = "/"
        }
        val payload = serializeAssociateVehicleFleetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type that is already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}

internal fun serializeAssociateVehicleFleetOperationBody(context: ExecutionContext, input: AssociateVehicleFleetRequest): ByteArray {
    val serializer = JsonSerializer()

    // Descriptors are created on every call and map the two request properties to the JSON keys
    // "fleetId" and "vehicleName".
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleetId"))
    val VEHICLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vehicleName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLEETID_DESCRIPTOR)
        field(VEHICLENAME_DESCRIPTOR)
    }

    // For fleetId "f1" and vehicleName "v1" this writes {"fleetId":"f1","vehicleName":"v1"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(FLEETID_DESCRIPTOR, input.fleetId)
        field(VEHICLENAME_DESCRIPTOR, input.vehicleName)
    }

    return serializer.toByteArray()
}
