/*
 * Maps compression format strings to singleton variants, with value giving the wire text and
 * toString the Kotlin name.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class StorageCompressionFormat {
    public abstract val value: kotlin.String

    public object Gzip : StorageCompressionFormat() {
        override val value: kotlin.String = "GZIP"

        override fun toString(): kotlin.String = "Gzip"
    }

    public object None : StorageCompressionFormat() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    public data class SdkUnknown(override val value: kotlin.String) : StorageCompressionFormat() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive, so "GZIP" gives Gzip, but "gzip" gives
         * SdkUnknown("gzip") keeping the raw text.
         */
        public fun fromValue(value: kotlin.String): StorageCompressionFormat = when (value) {
            "NONE" -> None
            "GZIP" -> Gzip
            else -> SdkUnknown(value)
        }
    }
}
