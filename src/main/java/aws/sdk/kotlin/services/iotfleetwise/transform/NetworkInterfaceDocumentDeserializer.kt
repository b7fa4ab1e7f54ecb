/*
 * Reads one JSON object into a NetworkInterface by matching each field name against four
 * descriptors. The two string fields are stored directly, and the two nested objects go to their
 * own document deserializers. Unknown fields are skipped, and the builder is built when the object
 * closes.
 */
package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.NetworkInterface
import aws.sdk.kotlin.services.iotfleetwise.model.NetworkInterfaceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNetworkInterfaceDocument(deserializer: Deserializer): NetworkInterface {
    val builder = NetworkInterface.Builder()
    val CANINTERFACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("canInterface"))
    val INTERFACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("interfaceId"))
    val OBDINTERFACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("obdInterface"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANINTERFACE_DESCRIPTOR)
        field(INTERFACEID_DESCRIPTOR)
        field(OBDINTERFACE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the same deserializer, so it consumes the nested object
                // in place and the loop resumes at this object's next field.
                CANINTERFACE_DESCRIPTOR.index -> builder.canInterface = deserializeCanInterfaceDocument(deserializer)
                INTERFACEID_DESCRIPTOR.index -> builder.interfaceId = deserializeString()
                OBDINTERFACE_DESCRIPTOR.index -> builder.obdInterface = deserializeObdInterfaceDocument(deserializer)
                // The raw string is mapped to the enum through fromValue instead of being stored
                // as text.
                TYPE_DESCRIPTOR.index -> builder.type = NetworkInterfaceType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
