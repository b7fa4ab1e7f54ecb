/*
 * Carries a campaign name, a vehicle name and a state, all optional; a Builder collects them and
 * build copies them into an immutable VehicleStatus.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VehicleStatus private constructor(builder: Builder) {
    public val campaignName: kotlin.String? = builder.campaignName
    public val vehicleName: kotlin.String? = builder.vehicleName
    public val status: VehicleState? = builder.status

    @SdkDsl
    public class Builder {
        public var campaignName: kotlin.String? = null
        public var vehicleName: kotlin.String? = null
        public var status: VehicleState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VehicleStatus = VehicleStatus(this)

        /**
         * There is nothing to fill in, since every field may stay null, so the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
