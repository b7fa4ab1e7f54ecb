/*
 * Reads a DataDestinationConfig union from a struct. Each known key maps to the matching variant,
 * whose nested object is read by that member's own reader.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DataDestinationConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a union in which one member is expected, as deserializeCollectionSchemeDocument does: an
 * unrecognised member gives SdkUnknown, and an object with no member is refused.
 */
internal fun deserializeDataDestinationConfigDocument(deserializer: Deserializer): DataDestinationConfig {
    var returnValue: DataDestinationConfig? = null
    val MQTTTOPICCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mqttTopicConfig"))
    val S3CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Config"))
    val TIMESTREAMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timestreamConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // IgnoreKey drops a __type key, so it is neither treated as a member nor turned into
        // SdkUnknown.
        trait(IgnoreKey("__type"))
        field(MQTTTOPICCONFIG_DESCRIPTOR)
        field(S3CONFIG_DESCRIPTOR)
        field(TIMESTREAMCONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader continues on the same deserializer, consuming the member's
                // object before the loop looks for the next key.
                MQTTTOPICCONFIG_DESCRIPTOR.index -> returnValue = DataDestinationConfig.MqttTopicConfig(deserializeMqttTopicConfigDocument(deserializer))
                S3CONFIG_DESCRIPTOR.index -> returnValue = DataDestinationConfig.S3Config(deserializeS3ConfigDocument(deserializer))
                TIMESTREAMCONFIG_DESCRIPTOR.index -> returnValue = DataDestinationConfig.TimestreamConfig(deserializeTimestreamConfigDocument(deserializer))
                null -> break@loop
                else -> {
                    skipValue()
                    returnValue = DataDestinationConfig.SdkUnknown
                }
            }
        }
    }
    // An empty object, or one holding only __type, leaves returnValue null and ends in a
    // DeserializationException.
    return returnValue ?: throw DeserializationException("Deserialized union value unexpectedly null: DataDestinationConfig")
}
