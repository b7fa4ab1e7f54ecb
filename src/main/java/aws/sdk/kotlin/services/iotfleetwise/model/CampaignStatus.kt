/*
 * Maps campaign status strings to four singleton objects, with SdkUnknown wrapping any other
 * string so that new values are kept instead of causing a failure.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class CampaignStatus {
    public abstract val value: String

    public object Creating : CampaignStatus() {
        override val value: String = "CREATING"

        override fun toString(): String = "Creating"
    }

    public object Running : CampaignStatus() {
        override val value: String = "RUNNING"

        override fun toString(): String = "Running"
    }

    public object Suspended : CampaignStatus() {
        override val value: String = "SUSPENDED"

        override fun toString(): String = "Suspended"
    }

    public object WaitingForApproval : CampaignStatus() {
        override val value: String = "WAITING_FOR_APPROVAL"

        override fun toString(): String = "WaitingForApproval"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal, and value
     * returns the raw string unchanged.
     */
    public data class SdkUnknown(override val value: String) : CampaignStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "running" yields SdkUnknown("running") rather
         * than Running.
         */
        public fun fromValue(value: String): CampaignStatus = when (value) {
            "CREATING" -> Creating
            "RUNNING" -> Running
            "SUSPENDED" -> Suspended
            "WAITING_FOR_APPROVAL" -> WaitingForApproval
            else -> SdkUnknown(value)
        }

        /**
         * Created on the first call to values(), this lists only the four known statuses and never
         * includes SdkUnknown.
         */
        private val values: List<CampaignStatus> by lazy {
            listOf<CampaignStatus>(Creating, Running, Suspended, WaitingForApproval)
        }
        public fun values(): List<CampaignStatus> = values
    }
}
