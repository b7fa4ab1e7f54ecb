/*
 * Writes a CanSignal as a structured document using the same JSON keys that
 * deserializeCanSignalDocument reads. All nine descriptors go into one object descriptor for
 * serializeStruct. messageId, isBigEndian, isSigned, startBit, offset, factor and length are
 * written with no null check, while name and signalValueType are written only when non-null. The
 * enum goes out as its string value, which the deserializer maps back with fromValue.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CanSignal
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCanSignalDocument(serializer: Serializer, input: CanSignal) {
    val FACTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("factor"))
        val ISBIGENDIAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isBigEndian"))
        val ISSIGNED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isSigned"))
        val LENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("length"))
        val MESSAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("messageId"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val OFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("offset"))
        val SIGNALVALUETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("signalValueType"))
        val STARTBIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("startBit"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(FACTOR_DESCRIPTOR)
     field(ISBIGENDIAN_DESCRIPTOR)
     field(ISSIGNED_DESCRIPTOR)
     field(LENGTH_DESCRIPTOR)
     field(MESSAGEID_DESCRIPTOR)
     field(NAME_DESCRIPTOR)
     field(OFFSET_DESCRIPTOR)
     field(SIGNALVALUETYPE_DESCRIPTOR)
     field(STARTBIT_DESCRIPTOR)
    }
    // The fields are written in a different order from the descriptor list; readers match on keys,
    // so the order does not affect round-tripping.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(MESSAGEID_DESCRIPTOR, input.messageId)
        field(ISBIGENDIAN_DESCRIPTOR, input.isBigEndian)
        field(ISSIGNED_DESCRIPTOR, input.isSigned)
        field(STARTBIT_DESCRIPTOR, input.startBit)
        field(OFFSET_DESCRIPTOR, input.offset)
        field(FACTOR_DESCRIPTOR, input.factor)
        field(LENGTH_DESCRIPTOR, input.length)
        input.name?.let {
            field(NAME_DESCRIPTOR, it)
        }
        input.signalValueType?.let {
            // it.value is the enum's wire string, the same form that SignalValueType.fromValue
            // accepts when reading.
            field(SIGNALVALUETYPE_DESCRIPTOR, it.value)
        }
    }
}
