/*
 * Maps value type strings to Integer, FloatingPoint or SdkUnknown, keeping the raw string in
 * value.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class SignalValueType {
    public abstract val value: kotlin.String

    public object FloatingPoint : SignalValueType() {
        override val value: kotlin.String = "FLOATING_POINT"

        override fun toString(): kotlin.String = "FloatingPoint"
    }

    public object Integer : SignalValueType() {
        override val value: kotlin.String = "INTEGER"

        override fun toString(): kotlin.String = "Integer"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SignalValueType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive: "INTEGER" gives Integer, while "FLOAT" or
         * "integer" gives SdkUnknown holding that input, so value always equals the argument.
         */
        public fun fromValue(value: kotlin.String): SignalValueType = when (value) {
            "INTEGER" -> Integer
            "FLOATING_POINT" -> FloatingPoint
            else -> SdkUnknown(value)
        }
    }
}
