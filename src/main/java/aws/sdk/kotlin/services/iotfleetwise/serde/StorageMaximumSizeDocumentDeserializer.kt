/*
 * Reads a JSON object into a StorageMaximumSize by matching each key against the unit and value
 * descriptors and storing the matching value on a builder. The builder is built once the object
 * has no more keys, and keys other than unit and value are skipped, so extra fields do not fail
 * the read.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.StorageMaximumSize
import aws.sdk.kotlin.services.iotfleetwise.model.StorageMaximumSizeUnit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStorageMaximumSizeDocument(deserializer: Deserializer): StorageMaximumSize {
    val builder = StorageMaximumSize.Builder()
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("unit"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNIT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the next known key, or null when the object
            // is exhausted, which ends the loop.
            when (findNextFieldIndex()) {
                UNIT_DESCRIPTOR.index -> builder.unit = StorageMaximumSizeUnit.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
