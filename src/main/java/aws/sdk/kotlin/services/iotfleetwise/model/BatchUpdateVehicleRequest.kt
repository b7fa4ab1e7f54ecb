/*
 * Holds the list of vehicle updates for one batch call, built through a mutable Builder whose
 * values are read once when build() runs the private constructor. The invoke operator and copy
 * both go through Builder and then build, so copy keeps the existing list unless the block
 * replaces it. Equality and the hash code depend only on the vehicles list.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchUpdateVehicleRequest private constructor(builder: Builder) {
    /**
     * List of information about vehicles to update.
     */
    public val vehicles: List<UpdateVehicleRequestItem> = requireNotNull(builder.vehicles) { "A non-null value must be provided for vehicles" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchUpdateVehicleRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchUpdateVehicleRequest(")
        append("vehicles=$vehicles")
        append(")")
    }

    override fun hashCode(): Int {
        var result = vehicles.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchUpdateVehicleRequest

        if (vehicles != other.vehicles) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchUpdateVehicleRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * List of information about vehicles to update.
         */
        public var vehicles: List<UpdateVehicleRequestItem>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchUpdateVehicleRequest) : this() {
            this.vehicles = x.vehicles
        }

        @PublishedApi
        internal fun build(): BatchUpdateVehicleRequest = BatchUpdateVehicleRequest(this)

        internal fun correctErrors(): Builder = apply {
            // Turns a missing list into an empty one so that a following build() does not throw.
            if (vehicles == null) vehicles = emptyList<UpdateVehicleRequestItem>()
        }
    }
}
