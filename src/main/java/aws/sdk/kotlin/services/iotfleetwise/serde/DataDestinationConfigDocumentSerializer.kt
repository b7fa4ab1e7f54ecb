/*
 * Writes a DataDestinationConfig union value as a JSON object keyed by the variant's name. Each
 * call builds its own field descriptors, opens a struct on the given serializer and passes the
 * variant's payload to the nested serializer for that variant. The unknown variant cannot be
 * written, so it raises an exception instead.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DataDestinationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDataDestinationConfigDocument(serializer: Serializer, input: DataDestinationConfig) {
    val MQTTTOPICCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mqttTopicConfig"))
    val S3CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Config"))
    val TIMESTREAMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timestreamConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MQTTTOPICCONFIG_DESCRIPTOR)
        field(S3CONFIG_DESCRIPTOR)
        field(TIMESTREAMCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only the field matching the runtime variant is written, so the object holds a single
        // key. For example, an S3Config input produces just "s3Config" with its nested content.
        // SdkUnknown throws SerializationException before any field is emitted.
        when (input) {
            is DataDestinationConfig.S3Config -> field(S3CONFIG_DESCRIPTOR, input.value, ::serializeS3ConfigDocument)
            is DataDestinationConfig.TimestreamConfig -> field(TIMESTREAMCONFIG_DESCRIPTOR, input.value, ::serializeTimestreamConfigDocument)
            is DataDestinationConfig.MqttTopicConfig -> field(MQTTTOPICCONFIG_DESCRIPTOR, input.value, ::serializeMqttTopicConfigDocument)
            is DataDestinationConfig.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
