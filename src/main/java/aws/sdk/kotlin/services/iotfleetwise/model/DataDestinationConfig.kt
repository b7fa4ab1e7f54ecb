/*
 * A sealed union in which each instance wraps exactly one destination model: S3Config,
 * TimestreamConfig or MqttTopicConfig, each under a variant of the same name. SdkUnknown holds no
 * payload.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class DataDestinationConfig {
    public data class S3Config(val value: aws.sdk.kotlin.services.iotfleetwise.model.S3Config) : DataDestinationConfig()
    public data class TimestreamConfig(val value: aws.sdk.kotlin.services.iotfleetwise.model.TimestreamConfig) : DataDestinationConfig()
    public data class MqttTopicConfig(val value: aws.sdk.kotlin.services.iotfleetwise.model.MqttTopicConfig) : DataDestinationConfig()

    public object SdkUnknown : DataDestinationConfig()
}
