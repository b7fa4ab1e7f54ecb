/*
 * Holds the input for deleting a vehicle, created through the companion invoke block that
 * configures a Builder and then builds it.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteVehicleRequest private constructor(builder: Builder) {
    /**
     * Construction throws IllegalArgumentException with this message when the block leaves
     * vehicleName unset.
     */
    public val vehicleName: kotlin.String = requireNotNull(builder.vehicleName) { "A non-null value must be provided for vehicleName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteVehicleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var vehicleName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteVehicleRequest = DeleteVehicleRequest(this)
    }
}
