/*
 * Reads a DataPartition from a JSON object by matching each member name against three field
 * descriptors and storing the decoded values in a builder. The nested storage and upload options
 * go to their own deserializers, which read from the same deserializer at its current position.
 * Unrecognised members are skipped. Once the object ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DataPartition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDataPartitionDocument(deserializer: Deserializer): DataPartition {
    val builder = DataPartition.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val STORAGEOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storageOptions"))
    val UPLOADOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("uploadOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(STORAGEOPTIONS_DESCRIPTOR)
        field(UPLOADOPTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are pulled until findNextFieldIndex returns null at the end of the object. Member
        // order in the input does not matter, and a repeated member overwrites the earlier value
        // in the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                STORAGEOPTIONS_DESCRIPTOR.index -> builder.storageOptions = deserializeDataPartitionStorageOptionsDocument(deserializer)
                UPLOADOPTIONS_DESCRIPTOR.index -> builder.uploadOptions = deserializeDataPartitionUploadOptionsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
