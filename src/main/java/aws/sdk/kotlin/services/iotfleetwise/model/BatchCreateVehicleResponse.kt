/*
 * Splits a batch-create reply into the vehicles that were created and the errors for those that
 * were not. Both lists may be null, so correctErrors has nothing to fill. The builder is internal
 * and has no public invoke.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchCreateVehicleResponse private constructor(builder: Builder) {
    public val vehicles: List<CreateVehicleResponseItem>? = builder.vehicles
    public val errors: List<CreateVehicleError>? = builder.errors

    @SdkDsl
    public class Builder {
        public var vehicles: List<CreateVehicleResponseItem>? = null
        public var errors: List<CreateVehicleError>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchCreateVehicleResponse = BatchCreateVehicleResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
