/*
 * Carries the outcome of a batch vehicle update as two optional lists, one of failures and one of
 * successes, both taken from a Builder when build() runs. Instances come from the invoke operator
 * or from copy, which seeds a Builder with the current lists before applying the block. Unlike the
 * request, neither list is required, so build() never rejects a builder.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchUpdateVehicleResponse private constructor(builder: Builder) {
    /**
     * An array of error messages for vehicle updates that have failed.
     */
    public val errors: List<UpdateVehicleError>? = builder.errors

    /**
     * An array of updated vehicles that were successfully updated.
     */
    public val vehicles: List<UpdateVehicleResponseItem>? = builder.vehicles

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchUpdateVehicleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchUpdateVehicleResponse(")
        append("errors=$errors,")
        append("vehicles=$vehicles")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list contributes 0, and each step multiplies by 31 before adding, so with an
        // errors hash of 5 and vehicles null the result is 155.
        var result = errors?.hashCode() ?: 0
        result = 31 * result + (vehicles?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchUpdateVehicleResponse

        if (errors != other.errors) return false
        if (vehicles != other.vehicles) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchUpdateVehicleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An array of error messages for vehicle updates that have failed.
         */
        public var errors: List<UpdateVehicleError>? = null

        /**
         * An array of updated vehicles that were successfully updated.
         */
        public var vehicles: List<UpdateVehicleResponseItem>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchUpdateVehicleResponse) : this() {
            this.errors = x.errors
            this.vehicles = x.vehicles
        }

        @PublishedApi
        internal fun build(): BatchUpdateVehicleResponse = BatchUpdateVehicleResponse(this)

        // Does nothing here, since no field needs a default for build() to succeed.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
