/*
 * Reads a CanSignal from a structured document, the reverse of serializeCanSignalDocument, using
 * the same nine JSON keys. The code asks the deserializer for the next known field index in a loop
 * and sends each one to a typed read that stores the value on a builder. The loop stops at the end
 * of the struct, and only then are the builder's values corrected and built into the result.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CanSignal
import aws.sdk.kotlin.services.iotfleetwise.model.SignalValueType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCanSignalDocument(deserializer: Deserializer): CanSignal {
    // The builder gathers values as keys arrive in any order; a key absent from the input leaves
    // that builder property as it was.
    val builder = CanSignal.Builder()
    val FACTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("factor"))
        val ISBIGENDIAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isBigEndian"))
        val ISSIGNED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isSigned"))
        val LENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("length"))
        val MESSAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("messageId"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val OFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("offset"))
        val SIGNALVALUETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("signalValueType"))
        val STARTBIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("startBit"))
        // The field indexes compared in the loop below come from this descriptor, so every key
        // read there must be registered here.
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index marks the end of the struct and exits the loop; an unrecognised key
            // falls to skipValue, which consumes its value so the next read starts at the
            // following key.
            when (findNextFieldIndex()) {
                FACTOR_DESCRIPTOR.index -> builder.factor = deserializeDouble()
                ISBIGENDIAN_DESCRIPTOR.index -> builder.isBigEndian = deserializeBoolean()
                ISSIGNED_DESCRIPTOR.index -> builder.isSigned = deserializeBoolean()
                LENGTH_DESCRIPTOR.index -> builder.length = deserializeInt()
                MESSAGEID_DESCRIPTOR.index -> builder.messageId = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OFFSET_DESCRIPTOR.index -> builder.offset = deserializeDouble()
                // The enum arrives as its string form and fromValue maps it back to a
                // SignalValueType.
                SIGNALVALUETYPE_DESCRIPTOR.index -> builder.signalValueType = SignalValueType.fromValue(deserializeString())
                STARTBIT_DESCRIPTOR.index -> builder.startBit = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the loop has consumed the whole struct, so it sees every value the
    // input supplied before build produces the CanSignal.
    builder.correctErrors()
    return builder.build()
}
