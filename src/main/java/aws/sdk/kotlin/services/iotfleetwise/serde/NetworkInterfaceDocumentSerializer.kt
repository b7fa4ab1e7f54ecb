/*
 * Writes a NetworkInterface as one JSON object, using the same JSON names and kinds that the
 * matching deserializer reads. interfaceId and type are always written. Each nested structure is
 * written only when it is non-null, through its own document serializer. The order of the field
 * calls, not the order of the descriptors, sets the key order in the output.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.NetworkInterface
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeNetworkInterfaceDocument(serializer: Serializer, input: NetworkInterface) {
    val CANINTERFACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("canInterface"))
    val CUSTOMDECODINGINTERFACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customDecodingInterface"))
    val INTERFACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("interfaceId"))
    val OBDINTERFACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("obdInterface"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val VEHICLEMIDDLEWARE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vehicleMiddleware"))
    // Every descriptor is registered here, including ones that end up skipped because their value
    // is null.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(CANINTERFACE_DESCRIPTOR)
        field(CUSTOMDECODINGINTERFACE_DESCRIPTOR)
        field(INTERFACEID_DESCRIPTOR)
        field(OBDINTERFACE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VEHICLEMIDDLEWARE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(INTERFACEID_DESCRIPTOR, input.interfaceId)
        // The enum's wire string is written, which is the form that NetworkInterfaceType.fromValue
        // reads back.
        field(TYPE_DESCRIPTOR, input.type.value)
        // If canInterface is null, the key is left out rather than written as null. The three
        // optional structures below follow the same rule.
        input.canInterface?.let { field(CANINTERFACE_DESCRIPTOR, it, ::serializeCanInterfaceDocument) }
        input.obdInterface?.let { field(OBDINTERFACE_DESCRIPTOR, it, ::serializeObdInterfaceDocument) }
        input.vehicleMiddleware?.let { field(VEHICLEMIDDLEWARE_DESCRIPTOR, it, ::serializeVehicleMiddlewareDocument) }
        input.customDecodingInterface?.let { field(CUSTOMDECODINGINTERFACE_DESCRIPTOR, it, ::serializeCustomDecodingInterfaceDocument) }
    }
}
