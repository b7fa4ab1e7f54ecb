/*
 * Carries the optional ARN and name of one updated vehicle as an immutable value, constructed only
 * through the nested Builder. Construction runs invoke or copy, then the configuration block, then
 * build, which reads both Builder fields once. Later changes to that Builder do not reach the
 * built instance.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateVehicleResponseItem private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the updated vehicle.
     */
    public val arn: String? = builder.arn

    /**
     * The ID of the vehicle to update.
     */
    public val vehicleName: String? = builder.vehicleName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateVehicleResponseItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateVehicleResponseItem(")
        append("arn=$arn,")
        append("vehicleName=$vehicleName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (vehicleName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Runtime class equality rejects any object of another type before the cast below, so the
        // cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as UpdateVehicleResponseItem

        if (arn != other.arn) return false
        if (vehicleName != other.vehicleName) return false

        return true
    }

    /**
     * With the default empty block this yields a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateVehicleResponseItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the updated vehicle.
         */
        public var arn: String? = null

        /**
         * The ID of the vehicle to update.
         */
        public var vehicleName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateVehicleResponseItem) : this() {
            this.arn = x.arn
            this.vehicleName = x.vehicleName
        }

        @PublishedApi
        internal fun build(): UpdateVehicleResponseItem = UpdateVehicleResponseItem(this)

        // Returns the builder as is, since neither field is required and nothing needs filling in.
        internal fun correctErrors(): Builder = this
    }
}
