/*
 * Carries the result of deleting a vehicle. Both vehicleName and arn are copied from the Builder
 * as they are and may be null, since build checks nothing and the Builder has no correctErrors
 * step.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteVehicleResponse private constructor(builder: Builder) {
    public val vehicleName: kotlin.String? = builder.vehicleName
    public val arn: kotlin.String? = builder.arn

    @SdkDsl
    public class Builder {
        public var vehicleName: kotlin.String? = null
        public var arn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteVehicleResponse = DeleteVehicleResponse(this)
    }
}
