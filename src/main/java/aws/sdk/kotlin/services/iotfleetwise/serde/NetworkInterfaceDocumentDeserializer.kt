/*
 * Reads one JSON object into a NetworkInterface by filling a builder field by field. Six field
 * descriptors are registered on an object descriptor, and the struct loop matches each incoming
 * key to one of them by index. Nested structures are handed to their own document deserializers,
 * which read from the same deserializer. Once the object ends, the builder is corrected and then
 * built.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.NetworkInterface
import aws.sdk.kotlin.services.iotfleetwise.model.NetworkInterfaceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeNetworkInterfaceDocument(deserializer: Deserializer): NetworkInterface {
    val builder = NetworkInterface.Builder()
    val CANINTERFACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("canInterface"))
    val CUSTOMDECODINGINTERFACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customDecodingInterface"))
    val INTERFACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("interfaceId"))
    val OBDINTERFACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("obdInterface"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val VEHICLEMIDDLEWARE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vehicleMiddleware"))
    // The field calls register each descriptor with this object, and findNextFieldIndex reports
    // the index of the one whose JSON name matches the next key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(CANINTERFACE_DESCRIPTOR)
        field(CUSTOMDECODINGINTERFACE_DESCRIPTOR)
        field(INTERFACEID_DESCRIPTOR)
        field(OBDINTERFACE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VEHICLEMIDDLEWARE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order. A repeated key overwrites what the builder already holds,
        // and an unrecognised key's value is skipped so that reading stays in step.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole sub-object from the shared deserializer
                // before the loop asks for the next key.
                CANINTERFACE_DESCRIPTOR.index -> builder.canInterface = deserializeCanInterfaceDocument(deserializer)
                CUSTOMDECODINGINTERFACE_DESCRIPTOR.index -> builder.customDecodingInterface = deserializeCustomDecodingInterfaceDocument(deserializer)
                INTERFACEID_DESCRIPTOR.index -> builder.interfaceId = deserializeString()
                OBDINTERFACE_DESCRIPTOR.index -> builder.obdInterface = deserializeObdInterfaceDocument(deserializer)
                // The enum arrives as its wire string and is turned into a NetworkInterfaceType
                // with fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = NetworkInterfaceType.fromValue(deserializeString())
                VEHICLEMIDDLEWARE_DESCRIPTOR.index -> builder.vehicleMiddleware = deserializeVehicleMiddlewareDocument(deserializer)
                // A null index means the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every key has been read and just before build, so it sees the final
    // builder state.
    builder.correctErrors()
    return builder.build()
}
