/*
 * Writes a MessageSignal as a JSON object under the same two member names the deserializer reads,
 * so its output can be read back by deserializeMessageSignalDocument.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.MessageSignal
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeMessageSignalDocument(serializer: Serializer, input: MessageSignal) {
    val STRUCTUREDMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("structuredMessage"))
    val TOPICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topicName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STRUCTUREDMESSAGE_DESCRIPTOR)
        field(TOPICNAME_DESCRIPTOR)
    }
    // Members appear in the order of the calls below, topicName first, not in the order they were
    // registered in OBJ_DESCRIPTOR.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // topicName is written without a null check, unlike structuredMessage.
        field(TOPICNAME_DESCRIPTOR, input.topicName)
        // A null structuredMessage is omitted; otherwise serializeStructuredMessageDocument writes
        // the inner object's members.
        input.structuredMessage?.let { field(STRUCTUREDMESSAGE_DESCRIPTOR, it, ::serializeStructuredMessageDocument) }
    }
}
