/*
 * Reads one JSON object into an InvalidSignalDecoder. The name and reason fields are matched by
 * key into a builder, any other key is skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.InvalidSignalDecoder
import aws.sdk.kotlin.services.iotfleetwise.model.SignalDecoderFailureReason
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInvalidSignalDecoderDocument(deserializer: Deserializer): InvalidSignalDecoder {
    val builder = InvalidSignalDecoder.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("reason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The reason string is mapped to the enum through
                // SignalDecoderFailureReason.fromValue.
                REASON_DESCRIPTOR.index -> builder.reason = SignalDecoderFailureReason.fromValue(deserializeString())
                // The loop ends only when no field remains in the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
