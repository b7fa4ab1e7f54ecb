package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetVehicleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The body is always a JSON object holding only vehicleName, e.g. {"vehicleName":"v1"}.
 */
internal fun serializeGetVehicleOperationBody(context: ExecutionContext, input: GetVehicleRequest): ByteArray {
    val serializer = JsonSerializer()
    val VEHICLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vehicleName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VEHICLENAME_DESCRIPTOR)
    }

    // vehicleName is the only field written; any other input members are not sent.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(VEHICLENAME_DESCRIPTOR, input.vehicleName)

    }
    return serializer.toByteArray()
}
