/*
 * Reads a CanInterface from a struct. The name, protocol name and protocol version are matched by
 * key and set on a Builder as strings, unknown keys are skipped, and correctErrors runs before
 * build.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CanInterface
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCanInterfaceDocument(deserializer: Deserializer): CanInterface {
    val builder = CanInterface.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROTOCOLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("protocolName"))
    val PROTOCOLVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("protocolVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(PROTOCOLNAME_DESCRIPTOR)
        field(PROTOCOLVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the close of the object.
        // skipValue consumes the whole value of an unknown key, so the next lookup starts at a
        // key.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROTOCOLNAME_DESCRIPTOR.index -> builder.protocolName = deserializeString()
                PROTOCOLVERSION_DESCRIPTOR.index -> builder.protocolVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Absent keys leave their builder fields null until correctErrors is called.
    builder.correctErrors()
    return builder.build()
}
