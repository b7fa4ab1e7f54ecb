/*
 * Reads a JSON object into an S3Config by matching each key to a field descriptor and filling an
 * S3Config.Builder, which then goes through correctErrors and build. Keys may arrive in any order.
 * The two enum-typed fields arrive as strings and are converted with their fromValue functions.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DataFormat
import aws.sdk.kotlin.services.iotfleetwise.model.S3Config
import aws.sdk.kotlin.services.iotfleetwise.model.StorageCompressionFormat
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3ConfigDocument(deserializer: Deserializer): S3Config  {
    val builder = S3Config.Builder()
    val BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketArn"))
    val DATAFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataFormat"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prefix"))
    val STORAGECOMPRESSIONFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("storageCompressionFormat"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETARN_DESCRIPTOR)
        field(DATAFORMAT_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
        field(STORAGECOMPRESSIONFORMAT_DESCRIPTOR)
    }

    // Loops until findNextFieldIndex returns null, which ends the object. A key that matches no
    // registered descriptor is passed over with skipValue, so unknown fields do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one in the
                // builder.
                BUCKETARN_DESCRIPTOR.index -> builder.bucketArn = deserializeString()
                DATAFORMAT_DESCRIPTOR.index -> builder.dataFormat = deserializeString().let { DataFormat.fromValue(it) }
                PREFIX_DESCRIPTOR.index -> builder.prefix = deserializeString()
                STORAGECOMPRESSIONFORMAT_DESCRIPTOR.index -> builder.storageCompressionFormat = deserializeString().let { StorageCompressionFormat.fromValue(it) }
                null -> break
                else -> skipValue()
            }
        }
    }

    // Runs only after the loop, so it sees every field the document set.
    builder.correctErrors()
    return builder.build()
}
