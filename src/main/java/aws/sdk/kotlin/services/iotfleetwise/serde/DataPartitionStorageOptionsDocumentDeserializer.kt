/*
 * Reads a DataPartitionStorageOptions JSON object into its builder. Both members are nested
 * objects, so each is handed to its own document reader, which consumes that whole object from the
 * same deserializer before the loop asks for the next key.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DataPartitionStorageOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataPartitionStorageOptionsDocument(deserializer: Deserializer): DataPartitionStorageOptions {
    val builder = DataPartitionStorageOptions.Builder()
    val MAXIMUMSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("maximumSize"))
    val MINIMUMTIMETOLIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("minimumTimeToLive"))
    // The order of the field() calls sets the indexes that findNextFieldIndex returns and that the
    // when below matches on.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXIMUMSIZE_DESCRIPTOR)
        field(MINIMUMTIMETOLIVE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MAXIMUMSIZE_DESCRIPTOR.index -> builder.maximumSize = deserializeStorageMaximumSizeDocument(deserializer)
                MINIMUMTIMETOLIVE_DESCRIPTOR.index -> builder.minimumTimeToLive = deserializeStorageMinimumTimeToLiveDocument(deserializer)
                // A null index means the object has closed and is the loop's only exit; any key
                // not listed is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
