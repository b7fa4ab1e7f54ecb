/*
 * Pairs an execution role ARN with an MQTT topic ARN; the constructor requires both.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MqttTopicConfig private constructor(builder: Builder) {
    public val executionRoleArn: kotlin.String = requireNotNull(builder.executionRoleArn) { "A non-null value must be provided for executionRoleArn" }
    public val mqttTopicArn: kotlin.String = requireNotNull(builder.mqttTopicArn) { "A non-null value must be provided for mqttTopicArn" }

    @SdkDsl
    public class Builder {
        public var executionRoleArn: kotlin.String? = null
        public var mqttTopicArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MqttTopicConfig = MqttTopicConfig(this)

        /**
         * Fills each missing ARN with an empty string so build() succeeds; for example, a builder
         * with only mqttTopicArn set ends up with an empty executionRoleArn.
         */
        internal fun correctErrors(): Builder {
            if (executionRoleArn == null) executionRoleArn = ""
            if (mqttTopicArn == null) mqttTopicArn = ""
            return this
        }
    }
}
