/*
 * Holds the three optional string results of creating a vehicle as an immutable value that can
 * only be made through its mutable Builder. Callers fill a Builder through the companion invoke,
 * or through copy, which first loads the fields of an existing instance. build then hands the
 * Builder to the private constructor, which reads each field once. The string form, equality and
 * hashing all cover the same three fields, so two instances holding equal values compare equal and
 * hash alike.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateVehicleResponse private constructor(builder: Builder) {

    /**
     * The ARN of the vehicle.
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
        append("CreateVehicleResponse(")
        append("arn=$arn,")
        append("thingArn=$thingArn,")
        append("vehicleName=$vehicleName")
        append(")")
    }

    /**
     * Folds the field hashes with multiplier 31 and uses 0 for null: for example, an arn hash of
     * 1, a null thingArn and a vehicleName hash of 2 give 31*(31*1+0)+2 = 963.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (thingArn?.hashCode() ?: 0)
        result = 31 * result + (vehicleName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateVehicleResponse

        if (arn != other.arn) return false
        if (thingArn != other.thingArn) return false
        if (vehicleName != other.vehicleName) return false

        return true
    }

    /**
     * The block edits a fresh Builder, so the receiver keeps its values and an empty block gives
     * an equal but separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateVehicleResponse =
        Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateVehicleResponse =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the vehicle.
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

        /**
         * PublishedApi lets the public inline invoke and copy call this internal constructor and
         * build from inlined caller code.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateVehicleResponse) : this() {
            this.arn = x.arn
            this.thingArn = x.thingArn
            this.vehicleName = x.vehicleName
        }

        @PublishedApi
        internal fun build(): CreateVehicleResponse = CreateVehicleResponse(this)

        /**
         * Returns the builder unchanged, since every field here may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }

    }

}
