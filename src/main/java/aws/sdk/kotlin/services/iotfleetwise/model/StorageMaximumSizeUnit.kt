/*
 * Lists the storage size units MB, GB and TB as singletons, and SdkUnknown keeps any other string.
 * value returns the wire text and toString returns the variant name, so Mb prints "Mb".
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class StorageMaximumSizeUnit {
    public abstract val value: kotlin.String

    public object Gb : StorageMaximumSizeUnit() {
        override val value: kotlin.String = "GB"

        override fun toString(): kotlin.String = "Gb"
    }

    public object Mb : StorageMaximumSizeUnit() {
        override val value: kotlin.String = "MB"

        override fun toString(): kotlin.String = "Mb"
    }

    public object Tb : StorageMaximumSizeUnit() {
        override val value: kotlin.String = "TB"

        override fun toString(): kotlin.String = "Tb"
    }

    public data class SdkUnknown(override val value: kotlin.String) : StorageMaximumSizeUnit() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches exact text only, so "mb" becomes SdkUnknown("mb"); as a data class, two unknowns
         * with equal text compare equal.
         */
        public fun fromValue(value: kotlin.String): StorageMaximumSizeUnit = when (value) {
            "MB" -> Mb
            "GB" -> Gb
            "TB" -> Tb
            else -> SdkUnknown(value)
        }
    }
}
