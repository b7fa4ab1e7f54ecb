/*
 * Writes an ObdSignal as a JSON object holding all seven of its numeric members. It uses the same
 * key names and kinds that deserializeObdSignalDocument reads.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.ObdSignal
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeObdSignalDocument(serializer: Serializer, input: ObdSignal) {
    // offset and scaling are the only Double members; the other five are Integer, matching the
    // kinds the deserializer expects.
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
    // Every member is written unconditionally, with no null guard. Keys come out in the order of
    // these calls rather than the descriptor order. The reader matches keys by name, so reordering
    // these lines changes only the byte layout, not the meaning.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(PIDRESPONSELENGTH_DESCRIPTOR, input.pidResponseLength)
        field(SERVICEMODE_DESCRIPTOR, input.serviceMode)
        field(PID_DESCRIPTOR, input.pid)
        field(SCALING_DESCRIPTOR, input.scaling)
        field(OFFSET_DESCRIPTOR, input.offset)
        field(STARTBYTE_DESCRIPTOR, input.startByte)
        field(BYTELENGTH_DESCRIPTOR, input.byteLength)
    }
}
