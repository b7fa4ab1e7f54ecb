/*
 * Writes an S3Config as a JSON object through the given Serializer, using the same four JSON keys
 * that deserializeS3ConfigDocument reads.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.S3Config
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3ConfigDocument(serializer: Serializer, input: S3Config) {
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

    // Fields are emitted in the order of these calls, which differs from the order in which the
    // descriptors are registered; a reader that matches by key, such as
    // deserializeS3ConfigDocument, does not depend on that order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // bucketArn is written every time. The enum fields are written as their string value, and
        // an optional field that is null is omitted.
        field(BUCKETARN_DESCRIPTOR, input.bucketArn)
        input.dataFormat?.let {field(DATAFORMAT_DESCRIPTOR, it.value)}
        input.storageCompressionFormat?.let {field(STORAGECOMPRESSIONFORMAT_DESCRIPTOR, it.value)}
        input.prefix?.let {field(PREFIX_DESCRIPTOR, it)}
    }
}
