/*
 * Holds the optional ARN and name of an updated vehicle as an immutable value built through the
 * nested mutable Builder. The companion invoke runs a configuration block on a fresh Builder and
 * then calls build. Copy instead seeds a Builder with the current values before applying its
 * block, so the original instance is never changed.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateVehicleResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the vehicle updated.
     */
    public val arn: String? = builder.arn

    /**
     * The ID of a vehicle updated.
     */
    public val vehicleName: String? = builder.vehicleName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateVehicleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateVehicleResponse(")
        append("arn=$arn,")
        append("vehicleName=$vehicleName")
        append(")")
    }

    /**
     * Null fields count as 0, so an instance with arn null and vehicleName "v" hashes to
     * "v".hashCode(); the 31 multiplier makes the order of fields matter.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (vehicleName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateVehicleResponse

        if (arn != other.arn) return false
        if (vehicleName != other.vehicleName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateVehicleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the vehicle updated.
         */
        public var arn: String? = null

        /**
         * The ID of a vehicle updated.
         */
        public var vehicleName: String? = null

        // Marked PublishedApi so the public inline invoke and copy can call this internal
        // constructor.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateVehicleResponse) : this() {
            this.arn = x.arn
            this.vehicleName = x.vehicleName
        }

        @PublishedApi
        internal fun build(): UpdateVehicleResponse = UpdateVehicleResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
