/*
 * Converts between wire strings and typed data formats. fromValue maps "JSON" and "PARQUET" to
 * their objects and wraps any other string in SdkUnknown, keeping it in value.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class DataFormat {
    public abstract val value: kotlin.String

    public object Json : DataFormat() {
        override val value: kotlin.String = "JSON"

        /**
         * toString gives the Kotlin-style name, such as "Json", while value keeps the wire form,
         * "JSON".
         */
        override fun toString(): kotlin.String = "Json"
    }

    public object Parquet : DataFormat() {
        override val value: kotlin.String = "PARQUET"

        override fun toString(): kotlin.String = "Parquet"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DataFormat() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): DataFormat = when (value) {
            "JSON" -> Json
            "PARQUET" -> Parquet
            else -> SdkUnknown(value)
        }
    }
}
