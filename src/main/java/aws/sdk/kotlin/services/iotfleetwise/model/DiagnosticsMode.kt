/*
 * Maps the wire strings for diagnostics mode to typed values. Each known string has a singleton
 * object, and fromValue turns any other string into SdkUnknown holding the raw text, so the value
 * is kept rather than rejected.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class DiagnosticsMode {
    public abstract val value: kotlin.String

    public object Off : DiagnosticsMode() {
        override val value: kotlin.String = "OFF"

        override fun toString(): kotlin.String = "Off"
    }

    public object SendActiveDtcs : DiagnosticsMode() {
        override val value: kotlin.String = "SEND_ACTIVE_DTCS"

        override fun toString(): kotlin.String = "SendActiveDtcs"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DiagnosticsMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case sensitive, so "off" becomes SdkUnknown("off"), not Off.
         */
        public fun fromValue(value: kotlin.String): DiagnosticsMode = when (value) {
            "OFF" -> Off
            "SEND_ACTIVE_DTCS" -> SendActiveDtcs
            else -> SdkUnknown(value)
        }
    }
}
