/*
 * Wraps the list of vehicles for one BatchCreateVehicle call. vehicles is required and the builder
 * has no correctErrors, so building without it always throws IllegalArgumentException; an empty
 * list passes the check.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchCreateVehicleRequest private constructor(builder: Builder) {
    public val vehicles: List<CreateVehicleRequestItem> = requireNotNull(builder.vehicles) { "A non-null value must be provided for vehicles" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BatchCreateVehicleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var vehicles: List<CreateVehicleRequestItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchCreateVehicleRequest = BatchCreateVehicleRequest(this)
    }
}
