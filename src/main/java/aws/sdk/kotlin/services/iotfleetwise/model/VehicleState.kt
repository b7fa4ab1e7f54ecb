/*
 * Maps vehicle state strings to five fixed objects and an SdkUnknown fallback. Each object's value
 * is the upper-case wire text, while toString gives the mixed-case name, so value is what
 * round-trips through fromValue.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class VehicleState {
    public abstract val value: kotlin.String

    public object Created : VehicleState() {
        override val value: kotlin.String = "CREATED"

        override fun toString(): kotlin.String = "Created"
    }

    public object Deleting : VehicleState() {
        override val value: kotlin.String = "DELETING"

        override fun toString(): kotlin.String = "Deleting"
    }

    public object Healthy : VehicleState() {
        override val value: kotlin.String = "HEALTHY"

        override fun toString(): kotlin.String = "Healthy"
    }

    public object Ready : VehicleState() {
        override val value: kotlin.String = "READY"

        override fun toString(): kotlin.String = "Ready"
    }

    public object Suspended : VehicleState() {
        override val value: kotlin.String = "SUSPENDED"

        override fun toString(): kotlin.String = "Suspended"
    }

    /**
     * Because this is a data class, two SdkUnknown instances with equal text compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : VehicleState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "SUSPENDED" gives Suspended, but "Suspended" gives
         * SdkUnknown holding that text, as does any unlisted string.
         */
        public fun fromValue(value: kotlin.String): VehicleState = when (value) {
            "CREATED" -> Created
            "READY" -> Ready
            "HEALTHY" -> Healthy
            "SUSPENDED" -> Suspended
            "DELETING" -> Deleting
            else -> SdkUnknown(value)
        }
    }
}
