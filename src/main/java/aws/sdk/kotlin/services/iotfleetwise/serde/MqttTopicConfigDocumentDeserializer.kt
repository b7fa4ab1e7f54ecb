/*
 * Reads a JSON object into an MqttTopicConfig through its builder. It matches the executionRoleArn
 * and mqttTopicArn keys to descriptor indexes and stores each value as a string. The loop ends
 * when no field remains, and the value of any other key is skipped.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.MqttTopicConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMqttTopicConfigDocument(deserializer: Deserializer): MqttTopicConfig {
    val builder = MqttTopicConfig.Builder()
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val MQTTTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mqttTopicArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(MQTTTOPICARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Key order does not matter, and a repeated key keeps its last value.
            when (findNextFieldIndex()) {
                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()
                MQTTTOPICARN_DESCRIPTOR.index -> builder.mqttTopicArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is applied once the whole object is consumed, just before the builder produces the
    // result.
    builder.correctErrors()
    return builder.build()
}
