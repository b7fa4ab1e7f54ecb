/*
 * Carries the ARN, thing ARN and vehicle name of one created vehicle as an immutable value whose
 * fields may each be null. A value is made by filling a Builder, through the companion invoke or
 * through copy, and calling build, which passes the Builder to the private constructor. toString,
 * equals and hashCode cover the same three fields in the same order. This keeps equal instances
 * hashing alike.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a created vehicle.
 */
public class CreateVehicleResponseItem private constructor(builder: Builder) {

    /**
     * Amazon Resource Name (ARN) of the vehicle.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The ARN of a vehicle AWS IoT thing.
     */
    public val thingArn: kotlin.String? = builder.thingArn

    /**
     * The unique ID of the vehicle.
     */
    public val vehicleName: kotlin.String? = builder.vehicleName

    override fun toString(): kotlin.String = buildString {
        append("CreateVehicleResponseItem(")
        append("arn=$arn,")
        append("thingArn=$thingArn,")
        append("vehicleName=$vehicleName")
        append(")")
    }

    /**
     * Starts from the arn hash and, for each later field, multiplies by 31 and adds that field's
     * hash, with 0 for null. If all three are null the result is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (thingArn?.hashCode() ?: 0)
        result = 31 * result + (vehicleName?.hashCode() ?: 0)
        return result
    }

    /**
     * After an exact class match, compares the fields one by one, and a null field equals only
     * another null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateVehicleResponseItem

        if (arn != other.arn) return false
        if (thingArn != other.thingArn) return false
        if (vehicleName != other.vehicleName) return false

        return true
    }

    /**
     * Seeds a Builder from this instance before the block runs, so the block only needs to set the
     * fields it changes.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateVehicleResponseItem =
        Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateVehicleResponseItem =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Amazon Resource Name (ARN) of the vehicle.
         */
        public var arn: kotlin.String? = null

        /**
         * The ARN of a vehicle AWS IoT thing.
         */
        public var thingArn: kotlin.String? = null

        /**
         * The unique ID of the vehicle.
         */
        public var vehicleName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies all three fields, and this is what lets copy keep the fields that the block
         * leaves untouched.
         */
        @PublishedApi
        internal constructor(x: CreateVehicleResponseItem) : this() {
            this.arn = x.arn
            this.thingArn = x.thingArn
            this.vehicleName = x.vehicleName
        }

        @PublishedApi
        internal fun build(): CreateVehicleResponseItem = CreateVehicleResponseItem(this)

        /**
         * Makes no changes, since no field needs a value before build.
         */
        internal fun correctErrors(): Builder {
            return this
        }

    }

}
