/*
 * Reads a TimeBasedSignalFetchConfig from a JSON object, keeping only executionFrequencyMs.
 * Unknown keys are skipped, and a repeated key keeps its last value.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.TimeBasedSignalFetchConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTimeBasedSignalFetchConfigDocument(deserializer: Deserializer): TimeBasedSignalFetchConfig {
    val builder = TimeBasedSignalFetchConfig.Builder()
    // The value is read with deserializeLong, so a frequency beyond the Int range, for example
    // 4000000000 ms, is kept whole.
    val EXECUTIONFREQUENCYMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("executionFrequencyMs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONFREQUENCYMS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXECUTIONFREQUENCYMS_DESCRIPTOR.index -> builder.executionFrequencyMs = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop, so it sees the finished result of reading, including the case where
    // executionFrequencyMs never appeared.
    builder.correctErrors()
    return builder.build()
}
