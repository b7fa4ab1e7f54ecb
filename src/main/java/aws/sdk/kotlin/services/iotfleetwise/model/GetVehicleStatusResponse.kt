/*
 * Carries a list of VehicleStatus entries in campaigns plus a nextToken string. Both may be null
 * and are copied without checks, and correctErrors changes neither.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetVehicleStatusResponse private constructor(builder: Builder) {
    public val campaigns: List<VehicleStatus>? = builder.campaigns
    public val nextToken: kotlin.String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var campaigns: List<VehicleStatus>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetVehicleStatusResponse = GetVehicleStatusResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
