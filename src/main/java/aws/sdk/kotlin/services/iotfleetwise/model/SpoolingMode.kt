/*
 * Maps spooling mode strings to Off, ToDisk or SdkUnknown, each exposing the wire string as value.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class SpoolingMode {
    public abstract val value: kotlin.String

    public object Off : SpoolingMode() {
        override val value: kotlin.String = "OFF"

        override fun toString(): kotlin.String = "Off"
    }

    public object ToDisk : SpoolingMode() {
        override val value: kotlin.String = "TO_DISK"

        override fun toString(): kotlin.String = "ToDisk"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SpoolingMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only the exact strings "OFF" and "TO_DISK" match, and "off" becomes SdkUnknown("off"),
         * so fromValue(x).value equals x for every x.
         */
        public fun fromValue(value: kotlin.String): SpoolingMode = when (value) {
            "OFF" -> Off
            "TO_DISK" -> ToDisk
            else -> SdkUnknown(value)
        }
    }
}
