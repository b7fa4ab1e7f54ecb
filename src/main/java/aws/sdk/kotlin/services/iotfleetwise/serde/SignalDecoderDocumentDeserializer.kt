/*
 * Turns one JSON object into a SignalDecoder. Scalar keys are read in place, and the four nested
 * signal objects are each handed to their own document deserializer. The type string is mapped
 * through SignalDecoderType.fromValue. Unknown keys are skipped, the loop stops when no key
 * remains, and the builder then goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.SignalDecoder
import aws.sdk.kotlin.services.iotfleetwise.model.SignalDecoderType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSignalDecoderDocument(deserializer: Deserializer): SignalDecoder {
    // Every property starts unset, and a key repeated in the input overwrites the earlier value
    // because each branch assigns directly.
    val builder = SignalDecoder.Builder()
    val CANSIGNAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("canSignal"))
    val FULLYQUALIFIEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fullyQualifiedName"))
    val CUSTOMDECODINGSIGNAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customDecodingSignal"))
    val INTERFACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("interfaceId"))
    val MESSAGESIGNAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("messageSignal"))
    val OBDSIGNAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("obdSignal"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANSIGNAL_DESCRIPTOR)
        field(FULLYQUALIFIEDNAME_DESCRIPTOR)
        field(CUSTOMDECODINGSIGNAL_DESCRIPTOR)
        field(INTERFACEID_DESCRIPTOR)
        field(MESSAGESIGNAL_DESCRIPTOR)
        field(OBDSIGNAL_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Nested readers receive the same deserializer, so they consume the whole inner
                // object from the current position and the loop resumes at the following key.
                CANSIGNAL_DESCRIPTOR.index -> builder.canSignal = deserializeCanSignalDocument(deserializer)
                FULLYQUALIFIEDNAME_DESCRIPTOR.index -> builder.fullyQualifiedName = deserializeString()
                CUSTOMDECODINGSIGNAL_DESCRIPTOR.index -> builder.customDecodingSignal = deserializeCustomDecodingSignalDocument(deserializer)
                INTERFACEID_DESCRIPTOR.index -> builder.interfaceId = deserializeString()
                MESSAGESIGNAL_DESCRIPTOR.index -> builder.messageSignal = deserializeMessageSignalDocument(deserializer)
                OBDSIGNAL_DESCRIPTOR.index -> builder.obdSignal = deserializeObdSignalDocument(deserializer)
                // The raw string is converted here; how an unrecognised value is represented
                // depends on SignalDecoderType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = SignalDecoderType.fromValue(deserializeString())
                // End of the object; unknown keys fall to skipValue below so their values, nested
                // or not, do not derail the key scan.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The signals and type are kept exactly as read. This function does not check them against
    // each other.
    builder.correctErrors()
    return builder.build()
}
