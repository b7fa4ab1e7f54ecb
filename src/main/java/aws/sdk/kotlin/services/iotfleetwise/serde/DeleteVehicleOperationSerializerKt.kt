package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DeleteVehicleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a single-field object. For example, vehicleName "car-1" gives {"vehicleName":"car-1"}.
 */
internal fun serializeDeleteVehicleOperationBody(context: ExecutionContext, input: DeleteVehicleRequest): ByteArray {
    val serializer = JsonSerializer()
    // The serial name must match the wire field name exactly.
    val VEHICLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vehicleName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VEHICLENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(VEHICLENAME_DESCRIPTOR, input.vehicleName)
    }
    return serializer.toByteArray()
}
