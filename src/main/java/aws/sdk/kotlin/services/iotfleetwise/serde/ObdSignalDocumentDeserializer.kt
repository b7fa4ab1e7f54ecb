/*
 * Reads an ObdSignal from a JSON object by walking its keys one at a time and storing each
 * recognised value on a builder, then finishing that builder. Keys may arrive in any order, and a
 * missing key leaves that builder property unset. Keys outside the seven known ones are skipped,
 * so the reader stays positioned at the next key.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.ObdSignal
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeObdSignalDocument(deserializer: Deserializer): ObdSignal {
    val builder = ObdSignal.Builder()
    // The SerialKind must agree with the reader call below. Integer members are read with
    // deserializeInt, and the two Double members, offset and scaling, are read with
    // deserializeDouble.
    val BYTELENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("byteLength"))
    val OFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("offset"))
    val PID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pid"))
    val PIDRESPONSELENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pidResponseLength"))
    val SCALING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("scaling"))
    val SERVICEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("serviceMode"))
    val STARTBYTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("startByte"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BYTELENGTH_DESCRIPTOR)
        field(OFFSET_DESCRIPTOR)
        field(PID_DESCRIPTOR)
        field(PIDRESPONSELENGTH_DESCRIPTOR)
        field(SCALING_DESCRIPTOR)
        field(SERVICEMODE_DESCRIPTOR)
        field(STARTBYTE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the index of the descriptor whose JSON name matches the
            // next key, or null once the object ends. Any other index goes to the skipping else
            // branch. A key that appears twice overwrites the earlier value.
            when (findNextFieldIndex()) {
                BYTELENGTH_DESCRIPTOR.index -> builder.byteLength = deserializeInt()
                OFFSET_DESCRIPTOR.index -> builder.offset = deserializeDouble()
                PID_DESCRIPTOR.index -> builder.pid = deserializeInt()
                PIDRESPONSELENGTH_DESCRIPTOR.index -> builder.pidResponseLength = deserializeInt()
                SCALING_DESCRIPTOR.index -> builder.scaling = deserializeDouble()
                SERVICEMODE_DESCRIPTOR.index -> builder.serviceMode = deserializeInt()
                STARTBYTE_DESCRIPTOR.index -> builder.startByte = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every key has been read and before build(), so it works on the fully
    // populated builder.
    builder.correctErrors()
    return builder.build()
}
