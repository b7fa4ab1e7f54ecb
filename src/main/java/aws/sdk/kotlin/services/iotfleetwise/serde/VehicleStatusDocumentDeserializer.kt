/*
 * Reads a VehicleStatus from a JSON object. campaignName and vehicleName are taken as strings and
 * status as a VehicleState enum, then correctErrors and build run.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.VehicleState
import aws.sdk.kotlin.services.iotfleetwise.model.VehicleStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVehicleStatusDocument(deserializer: Deserializer): VehicleStatus {
    val builder = VehicleStatus.Builder()
    val CAMPAIGNNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("campaignName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val VEHICLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vehicleName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAMPAIGNNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VEHICLENAME_DESCRIPTOR)
    }
    // Fields may arrive in any order because each one is matched by index. For
    // {"vehicleName":"v1","campaignName":"c1"}, both are set and status is left unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CAMPAIGNNAME_DESCRIPTOR.index -> builder.campaignName = deserializeString()
                // The JSON holds the string form of the status, which VehicleState.fromValue turns
                // into the enum the builder stores.
                STATUS_DESCRIPTOR.index -> builder.status = VehicleState.fromValue(deserializeString())
                VEHICLENAME_DESCRIPTOR.index -> builder.vehicleName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
