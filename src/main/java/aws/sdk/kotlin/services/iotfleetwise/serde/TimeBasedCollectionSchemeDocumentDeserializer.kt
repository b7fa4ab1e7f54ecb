/*
 * Reads a TimeBasedCollectionScheme from a JSON object, keeping only periodMs and skipping every
 * other key.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.TimeBasedCollectionScheme
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTimeBasedCollectionSchemeDocument(deserializer: Deserializer): TimeBasedCollectionScheme {
    val builder = TimeBasedCollectionScheme.Builder()
    // periodMs is read as a Long, so a period such as 3000000000 ms, above the Int maximum of
    // 2147483647, is kept whole.
    val PERIODMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("periodMs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PERIODMS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A missing periodMs leaves the builder property unset when correctErrors and
                // build run; a repeated key keeps the last value.
                PERIODMS_DESCRIPTOR.index -> builder.periodMs = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
