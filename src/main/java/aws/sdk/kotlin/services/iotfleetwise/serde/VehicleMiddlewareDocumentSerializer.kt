package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.VehicleMiddleware
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a VehicleMiddleware as a JSON object holding name and protocolName, with both fields
 * written without null checks.
 */
internal fun serializeVehicleMiddlewareDocument(serializer: Serializer, input: VehicleMiddleware) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROTOCOLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("protocolName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(PROTOCOLNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        // The enum is written as its value string. This is the same text that the matching
        // deserializer passes to VehicleMiddlewareProtocol.fromValue.
        field(PROTOCOLNAME_DESCRIPTOR, input.protocolName.value)
    }
}
