/*
 * Holds one page of vehicle summaries and the nextToken for continuing the listing; either may be
 * null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListVehiclesResponse private constructor(builder: Builder) {
    public val vehicleSummaries: List<VehicleSummary>? = builder.vehicleSummaries
    public val nextToken: kotlin.String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var vehicleSummaries: List<VehicleSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListVehiclesResponse = ListVehiclesResponse(this)

        /**
         * Nothing here is required, so this just returns the builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
