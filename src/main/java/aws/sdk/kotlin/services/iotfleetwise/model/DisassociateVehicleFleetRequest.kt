/*
 * Holds the two identifiers needed to remove a vehicle from a fleet. Callers set them in the
 * companion invoke block, and build then requires both.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisassociateVehicleFleetRequest private constructor(builder: Builder) {
    /**
     * fleetId is checked before vehicleName, so when both are missing the error names fleetId.
     */
    public val fleetId: kotlin.String = requireNotNull(builder.fleetId) { "A non-null value must be provided for fleetId" }
    public val vehicleName: kotlin.String = requireNotNull(builder.vehicleName) { "A non-null value must be provided for vehicleName" }

    public companion object {
        /**
         * The block runs on a fresh Builder on each call, so settings never carry over between
         * requests.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociateVehicleFleetRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fleetId: kotlin.String? = null
        public var vehicleName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisassociateVehicleFleetRequest = DisassociateVehicleFleetRequest(this)
    }
}
