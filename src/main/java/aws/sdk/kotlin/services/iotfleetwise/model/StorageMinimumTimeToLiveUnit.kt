/*
 * Lists the time-to-live units HOURS, DAYS and WEEKS as singleton objects, and SdkUnknown carries
 * any other text. value is the wire string and toString is the object name.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class StorageMinimumTimeToLiveUnit {
    public abstract val value: kotlin.String

    public object Days : StorageMinimumTimeToLiveUnit() {
        override val value: kotlin.String = "DAYS"

        override fun toString(): kotlin.String = "Days"
    }

    public object Hours : StorageMinimumTimeToLiveUnit() {
        override val value: kotlin.String = "HOURS"

        override fun toString(): kotlin.String = "Hours"
    }

    public object Weeks : StorageMinimumTimeToLiveUnit() {
        override val value: kotlin.String = "WEEKS"

        override fun toString(): kotlin.String = "Weeks"
    }

    public data class SdkUnknown(override val value: kotlin.String) : StorageMinimumTimeToLiveUnit() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Compares exact, case-sensitive text: "WEEKS" returns Weeks, while "weeks" or "MONTHS"
         * becomes SdkUnknown with that text, so callers can still read unfamiliar input.
         */
        public fun fromValue(value: kotlin.String): StorageMinimumTimeToLiveUnit = when (value) {
            "HOURS" -> Hours
            "DAYS" -> Days
            "WEEKS" -> Weeks
            else -> SdkUnknown(value)
        }
    }
}
