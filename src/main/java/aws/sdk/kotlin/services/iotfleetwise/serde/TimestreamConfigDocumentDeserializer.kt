/*
 * Reads a TimestreamConfig, holding two ARN strings, from a JSON object into a builder. Either key
 * may be absent, and repeated keys keep their last value. Unknown keys are skipped so the reader
 * stays on key boundaries.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.TimestreamConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTimestreamConfigDocument(deserializer: Deserializer): TimestreamConfig {
    val builder = TimestreamConfig.Builder()
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val TIMESTREAMTABLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timestreamTableArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(TIMESTREAMTABLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both members are stored exactly as read, with no parsing of the ARN text.
                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()
                TIMESTREAMTABLEARN_DESCRIPTOR.index -> builder.timestreamTableArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once every key has been consumed and before build().
    builder.correctErrors()
    return builder.build()
}
