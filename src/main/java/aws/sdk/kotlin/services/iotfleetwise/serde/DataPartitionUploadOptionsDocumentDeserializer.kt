/*
 * Reads a DataPartitionUploadOptions JSON object, taking only its string expression member; any
 * other key's value is skipped, and a missing key leaves expression unset.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DataPartitionUploadOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataPartitionUploadOptionsDocument(deserializer: Deserializer): DataPartitionUploadOptions {
    val builder = DataPartitionUploadOptions.Builder()
    val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expression"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPRESSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXPRESSION_DESCRIPTOR.index -> builder.expression = deserializeString()
                // A null index means the closing brace was reached and is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key is read, so it sees the final builder state just before build().
    builder.correctErrors()
    return builder.build()
}
