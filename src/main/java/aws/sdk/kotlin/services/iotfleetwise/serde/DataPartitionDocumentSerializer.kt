/*
 * Writes a DataPartition as a JSON object holding its id and, when present, its nested storage and
 * upload options, each passed to its own serializer. The descriptors are rebuilt on every call,
 * and the output key order follows the order of the field calls.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DataPartition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDataPartitionDocument(serializer: Serializer, input: DataPartition) {
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val STORAGEOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storageOptions"))
    val UPLOADOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("uploadOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(STORAGEOPTIONS_DESCRIPTOR)
        field(UPLOADOPTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // id is always written, while the two option members are left out of the object entirely
        // when they are null rather than written as null.
        field(ID_DESCRIPTOR, input.id)
        input.storageOptions?.let { field(STORAGEOPTIONS_DESCRIPTOR, it, ::serializeDataPartitionStorageOptionsDocument) }
        input.uploadOptions?.let { field(UPLOADOPTIONS_DESCRIPTOR, it, ::serializeDataPartitionUploadOptionsDocument) }
    }
}
