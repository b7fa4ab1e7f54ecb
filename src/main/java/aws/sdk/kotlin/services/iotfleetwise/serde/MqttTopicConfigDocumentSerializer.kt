/*
 * Writes an MqttTopicConfig as a JSON object with executionRoleArn and mqttTopicArn keys. It uses
 * the same key names that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.MqttTopicConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMqttTopicConfigDocument(serializer: Serializer,input: MqttTopicConfig) {
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val MQTTTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mqttTopicArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(MQTTTOPICARN_DESCRIPTOR)
    }
    // Fields are written in the order of these calls, so mqttTopicArn comes out before
    // executionRoleArn even though the descriptor registers it second.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(MQTTTOPICARN_DESCRIPTOR, input.mqttTopicArn)
        field(EXECUTIONROLEARN_DESCRIPTOR, input.executionRoleArn)
    }
}
