/*
 * Holds the fleet ID and vehicle name for a request that pairs a vehicle with a fleet. Callers
 * fill a Builder in a block passed to the companion invoke or to copy, and build then hands it to
 * the private constructor, which requires both fields to be set. Equality, hashing and toString
 * all use exactly these two fields.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateVehicleFleetRequest private constructor(builder: Builder) {
    /**
     * The unique ID of the fleet.
     */
    public val fleetId: kotlin.String = requireNotNull(builder.fleetId) { "A non-null value must be provided for fleetId" }

    /**
     * The ID of a vehicle.
     */
    public val vehicleName: kotlin.String = requireNotNull(builder.vehicleName) { "A non-null value must be provided for vehicleName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AssociateVehicleFleetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AssociateVehicleFleetRequest(")
        append("fleetId=$fleetId,")
        append("vehicleName=$vehicleName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = fleetId?.hashCode() ?: 0
        result = 31 * result + (vehicleName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssociateVehicleFleetRequest

        if (fleetId != other.fleetId) return false
        if (vehicleName != other.vehicleName) return false

        return true
    }

    /**
     * Copies both fields into a fresh builder, applies the block, and builds a new request; with
     * the default empty block, the result equals this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AssociateVehicleFleetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique ID of the fleet.
         */
        public var fleetId: kotlin.String? = null

        /**
         * The ID of a vehicle.
         */
        public var vehicleName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AssociateVehicleFleetRequest) : this() {
            this.fleetId = x.fleetId
            this.vehicleName = x.vehicleName
        }

        // Throws IllegalArgumentException with the matching message if fleetId or vehicleName is
        // still null.
        @PublishedApi
        internal fun build(): AssociateVehicleFleetRequest = AssociateVehicleFleetRequest(this)

        // Fills each missing ID with an empty string so that build cannot fail; for example, a
        // builder with only fleetId set builds with an empty vehicleName.
        internal fun correctErrors(): Builder {
            if (fleetId == null) fleetId = ""
            if (vehicleName == null) vehicleName = ""
            return this
        }
    }
}
