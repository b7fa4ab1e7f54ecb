/*
 * Reads a MessageSignal from a JSON object by matching each member name against two descriptors
 * and filling a builder. Nested structured messages are handed to their own deserializer on the
 * same stream.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.MessageSignal
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMessageSignalDocument(deserializer: Deserializer): MessageSignal {
    val builder = MessageSignal.Builder()
    val STRUCTUREDMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("structuredMessage"))
    val TOPICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topicName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STRUCTUREDMESSAGE_DESCRIPTOR)
        field(TOPICNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object; members
        // matching neither descriptor are skipped, so extra JSON members do not cause a failure.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                STRUCTUREDMESSAGE_DESCRIPTOR.index -> builder.structuredMessage = deserializeStructuredMessageDocument(deserializer)
                TOPICNAME_DESCRIPTOR.index -> builder.topicName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so build receives the builder after that adjustment.
    builder.correctErrors()
    return builder.build()
}
