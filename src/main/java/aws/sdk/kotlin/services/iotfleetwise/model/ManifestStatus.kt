/*
 * Manifest status values as a sealed class: four known singletons plus SdkUnknown for any string
 * fromValue does not recognise, so a new status never makes parsing fail.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class ManifestStatus {
    /**
     * value is the exact wire string, so fromValue(s.value) returns the same object for each known
     * status s.
     */
    public abstract val value: kotlin.String

    public object Active : ManifestStatus() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    public object Draft : ManifestStatus() {
        override val value: kotlin.String = "DRAFT"

        override fun toString(): kotlin.String = "Draft"
    }

    public object Invalid : ManifestStatus() {
        override val value: kotlin.String = "INVALID"

        override fun toString(): kotlin.String = "Invalid"
    }

    public object Validating : ManifestStatus() {
        override val value: kotlin.String = "VALIDATING"

        override fun toString(): kotlin.String = "Validating"
    }

    /**
     * Because this is a data class, two SdkUnknown instances holding the same raw string are
     * equal, and toString shows the raw string, as in SdkUnknown(X) for X.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ManifestStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ManifestStatus = when (value) {
            "ACTIVE" -> Active
            "DRAFT" -> Draft
            "INVALID" -> Invalid
            "VALIDATING" -> Validating
            else -> SdkUnknown(value)
        }
    }
}
