/*
 * Maps registration status strings to typed values: three singletons stand for the known statuses,
 * and SdkUnknown takes any other string. Each one exposes the raw string as value. fromValue is
 * the entry point, and value on its result always equals the input.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class RegistrationStatus {
    public abstract val value: kotlin.String

    public object RegistrationFailure : RegistrationStatus() {
        override val value: kotlin.String = "REGISTRATION_FAILURE"

        override fun toString(): kotlin.String = "RegistrationFailure"
    }

    public object RegistrationPending : RegistrationStatus() {
        override val value: kotlin.String = "REGISTRATION_PENDING"

        override fun toString(): kotlin.String = "RegistrationPending"
    }

    public object RegistrationSuccess : RegistrationStatus() {
        override val value: kotlin.String = "REGISTRATION_SUCCESS"

        override fun toString(): kotlin.String = "RegistrationSuccess"
    }

    /**
     * Because this is a data class, two SdkUnknown instances holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RegistrationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive: "REGISTRATION_SUCCESS" gives RegistrationSuccess,
         * but "registration_success" gives SdkUnknown("registration_success").
         */
        public fun fromValue(value: kotlin.String): RegistrationStatus = when (value) {
            "REGISTRATION_PENDING" -> RegistrationPending
            "REGISTRATION_SUCCESS" -> RegistrationSuccess
            "REGISTRATION_FAILURE" -> RegistrationFailure
            else -> SdkUnknown(value)
        }
    }
}
