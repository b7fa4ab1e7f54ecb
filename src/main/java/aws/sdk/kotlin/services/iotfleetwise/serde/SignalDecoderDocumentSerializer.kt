/*
 * Writes a SignalDecoder as a JSON object. Three members are always written, followed by up to
 * four optional nested signal objects, each delegated to its own document serializer. Nested
 * values are written inside the same struct block, so they appear as keys of this one object.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.SignalDecoder
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSignalDecoderDocument(serializer: Serializer, input: SignalDecoder) {
    val CANSIGNAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("canSignal"))
    val CUSTOMDECODINGSIGNAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customDecodingSignal"))
    val FULLYQUALIFIEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fullyQualifiedName"))
    val INTERFACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("interfaceId"))
    val MESSAGESIGNAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("messageSignal"))
    val OBDSIGNAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("obdSignal"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANSIGNAL_DESCRIPTOR)
        field(CUSTOMDECODINGSIGNAL_DESCRIPTOR)
        field(FULLYQUALIFIEDNAME_DESCRIPTOR)
        field(INTERFACEID_DESCRIPTOR)
        field(MESSAGESIGNAL_DESCRIPTOR)
        field(OBDSIGNAL_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // fullyQualifiedName, type and interfaceId are written with no null guard, and type is
        // written as its value string.
        field(FULLYQUALIFIEDNAME_DESCRIPTOR, input.fullyQualifiedName)
        field(TYPE_DESCRIPTOR, input.type.value)
        field(INTERFACEID_DESCRIPTOR, input.interfaceId)
        // Each optional signal is written only when it is non-null, so the output can hold none,
        // one or several of the four signal keys; nothing here compares them with type. For
        // example, a decoder with only obdSignal set gives the three fixed keys plus "obdSignal",
        // whose body serializeObdSignalDocument writes.
        input.canSignal?.let { field(CANSIGNAL_DESCRIPTOR, it, ::serializeCanSignalDocument) }
        input.obdSignal?.let { field(OBDSIGNAL_DESCRIPTOR, it, ::serializeObdSignalDocument) }
        input.messageSignal?.let { field(MESSAGESIGNAL_DESCRIPTOR, it, ::serializeMessageSignalDocument) }
        input.customDecodingSignal?.let { field(CUSTOMDECODINGSIGNAL_DESCRIPTOR, it, ::serializeCustomDecodingSignalDocument) }
    }
}
