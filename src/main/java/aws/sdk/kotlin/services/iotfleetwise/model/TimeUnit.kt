/*
 * Maps time-unit wire strings to four fixed cases, with SdkUnknown catching any other string so
 * that parsing never fails. The value property holds the wire string, while toString gives the
 * case name instead.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

sealed class TimeUnit {
    abstract val value: kotlin.String

    object Hour : TimeUnit() {
        override val value: kotlin.String = "HOUR"

        override fun toString(): kotlin.String = "Hour"
    }

    object Millisecond : TimeUnit() {
        override val value: kotlin.String = "MILLISECOND"

        override fun toString(): kotlin.String = "Millisecond"
    }

    object Minute : TimeUnit() {
        override val value: kotlin.String = "MINUTE"

        override fun toString(): kotlin.String = "Minute"
    }

    object Second : TimeUnit() {
        override val value: kotlin.String = "SECOND"

        override fun toString(): kotlin.String = "Second"
    }

    data class SdkUnknown(override val value: kotlin.String) : TimeUnit() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matches the exact, case-sensitive wire string, so "hour" becomes SdkUnknown("hour"),
         * which keeps the input as its value.
         */
        fun fromValue(value: kotlin.String): TimeUnit = when (value) {
            "MINUTE" -> Minute
            "SECOND" -> Second
            "MILLISECOND" -> Millisecond
            "HOUR" -> Hour
            else -> SdkUnknown(value)
        }

        fun values(): List<TimeUnit> = values

        /**
         * Created on first use, it lists only the four known cases and never SdkUnknown.
         */
        private val values: List<TimeUnit> by lazy {
            listOf(
                Hour,
                Millisecond,
                Minute,
                Second
            )
        }
    }
}
