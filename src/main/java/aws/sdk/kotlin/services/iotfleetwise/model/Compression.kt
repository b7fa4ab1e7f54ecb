/*
 * Maps wire strings to typed compression values. fromValue turns "OFF" or "SNAPPY" into the
 * matching object and any other string into SdkUnknown, which keeps the raw text in value.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class Compression {
    public abstract val value: kotlin.String

    public object Off : Compression() {
        override val value: kotlin.String = "OFF"

        override fun toString(): kotlin.String = "Off"
    }

    public object Snappy : Compression() {
        override val value: kotlin.String = "SNAPPY"

        override fun toString(): kotlin.String = "Snappy"
    }

    public data class SdkUnknown(override val value: kotlin.String) : Compression() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "off" yields SdkUnknown("off") rather than Off.
         */
        public fun fromValue(value: kotlin.String): Compression = when (value) {
            "OFF" -> Off
            "SNAPPY" -> Snappy
            else -> SdkUnknown(value)
        }
    }
}
