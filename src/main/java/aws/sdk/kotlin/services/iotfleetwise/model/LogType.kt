/*
 * Wire values for a log setting: OFF and ERROR map to singletons, and every other string is kept
 * inside SdkUnknown.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class LogType {
    public abstract val value: kotlin.String

    public object Error : LogType() {
        override val value: kotlin.String = "ERROR"

        override fun toString(): kotlin.String = "Error"
    }

    public object Off : LogType() {
        override val value: kotlin.String = "OFF"

        override fun toString(): kotlin.String = "Off"
    }

    public data class SdkUnknown(override val value: kotlin.String) : LogType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive, so fromValue("off") returns SdkUnknown("off"),
         * whose value is still "off" and can be sent back unchanged.
         */
        public fun fromValue(value: kotlin.String): LogType = when (value) {
            "OFF" -> Off
            "ERROR" -> Error
            else -> SdkUnknown(value)
        }
    }
}
