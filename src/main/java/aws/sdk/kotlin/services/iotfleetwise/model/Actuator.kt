package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a node specified as an actuator in a vehicle network.
 */
public class Actuator private constructor(builder: Builder) {
    /**
     * A list of possible values an actuator can take.
     */
    public val allowedValues: List<kotlin.String>? = builder.allowedValues

    /**
     * **This parameter is no longer in use.**
     */
    @Deprecated(message = "assignedValue is no longer in use")
    public val assignedValue: String? = builder.assignedValue

    /**
     * A comment in addition to the description.
     */
    public val comment: String? = builder.comment

    /**
     * The specified data type of the node.
     */
    public val dataType: NodeDataType = requireNotNull(builder.dataType) { "A non-null value must be provided for dataType" }

    /**
     * The deprecation message for the node or the branch that was moved or deleted.
     */
    public val deprecationMessage: String? = builder.deprecationMessage

    /**
     * A brief description of the actuator.
     */
    public val description: String? = builder.description

    /**
     * The fully qualified name of the actuator. For example, the fully qualified name of an actuator might be
     * `Vehicle.Body.Engine.Battery`.
     */
    public val fullyQualifiedName: kotlin.String = requireNotNull(builder.fullyQualifiedName) { "A non-null value must be provided for fullyQualifiedName" }

    /**
     * The specified possible maximum value of the node.
     */
    public val max: kotlin.Double? = builder.max

    /**
     * The specified possible minimum value of the node.
     */
    public val min: kotlin.Double? = builder.min

    /**
     * The fully qualified name of the struct node for the actuator, such as the parent node.
     */
    public val structFullyQualifiedName: kotlin.String? = builder.structFullyQualifiedName

    /**
     * The scientific unit of measurement for data collected by the actuator.
     */
    public val unit: kotlin.String? = builder.unit

    public companion object {
        /**
         * build() throws IllegalArgumentException if the block leaves dataType or
         * fullyQualifiedName null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): Actuator = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Actuator(")
        append("allowedValues=$allowedValues,")
        append("assignedValue=$assignedValue,")
        append("comment=$comment,")
        append("dataType=$dataType,")
        append("deprecationMessage=$deprecationMessage,")
        append("description=$description,")
        append("fullyQualifiedName=$fullyQualifiedName,")
        append("max=$max,")
        append("min=$min,")
        append("structFullyQualifiedName=$structFullyQualifiedName,")
        append("unit=$unit")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 before adding the next field, so reordering
     * these lines changes every hash. Absent values count as 0. Keep the same fields as equals, or
     * equal objects may hash differently.
     */
    override fun hashCode(): kotlin.Int {
        var result = allowedValues?.hashCode() ?: 0
        result = 31 * result + (assignedValue?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        // dataType is never null after construction, so the 0 fallback never applies here.
        result = 31 * result + (dataType?.hashCode() ?: 0)
        result = 31 * result + (deprecationMessage?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (fullyQualifiedName?.hashCode() ?: 0)
        result = 31 * result + (max?.hashCode() ?: 0)
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (structFullyQualifiedName?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Actuator

        // Lists compare element by element, so the same values in a different order are unequal.
        if (allowedValues != other.allowedValues) return false
        // The deprecated assignedValue still takes part in equality, hashing, toString and copy.
        if (assignedValue != other.assignedValue) return false
        if (comment != other.comment) return false
        if (dataType != other.dataType) return false
        if (deprecationMessage != other.deprecationMessage) return false
        if (description != other.description) return false
        if (fullyQualifiedName != other.fullyQualifiedName) return false
        if (max != other.max) return false
        if (min != other.min) return false
        if (structFullyQualifiedName != other.structFullyQualifiedName) return false
        if (unit != other.unit) return false

        return true
    }

    /**
     * Starts from all current values; the block overrides only what it sets. Setting a required
     * field to null in the block makes build() throw.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Actuator = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A list of possible values an actuator can take.
         */
        public var allowedValues: List<kotlin.String>? = null

        /**
         * **This parameter is no longer in use.**
         */
        @Deprecated(message = "assignedValue is no longer in use")
        public var assignedValue: String? = null

        /**
         * A comment in addition to the description.
         */
        public var comment: String? = null

        /**
         * The specified data type of the node.
         */
        public var dataType: NodeDataType? = null

        /**
         * The deprecation message for the node or the branch that was moved or deleted.
         */
        public var deprecationMessage: String? = null

        /**
         * A brief description of the actuator.
         */
        public var description: String? = null

        /**
         * The fully qualified name of the actuator. For example, the fully qualified name of an actuator might be
         * `Vehicle.Body.Engine.Battery`.
         */
        public var fullyQualifiedName: kotlin.String? = null

        /**
         * The specified possible maximum value of the node.
         */
        public var max: kotlin.Double? = null

        /**
         * The specified possible minimum value of the node.
         */
        public var min: kotlin.Double? = null

        /**
         * The fully qualified name of the struct node for the actuator, such as the parent node.
         */
        public var structFullyQualifiedName: kotlin.String? = null

        /**
         * The scientific unit of measurement for data collected by the actuator.
         */
        public var unit: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Must assign every property. A field left out here is reset to null by copy, and for
        // dataType or fullyQualifiedName that makes build() throw.
        @PublishedApi
        internal constructor(x: Actuator) : this() {
            this.allowedValues = x.allowedValues
            this.assignedValue = x.assignedValue
            this.comment = x.comment
            this.dataType = x.dataType
            this.deprecationMessage = x.deprecationMessage
            this.description = x.description
            this.fullyQualifiedName = x.fullyQualifiedName
            this.max = x.max
            this.min = x.min
            this.structFullyQualifiedName = x.structFullyQualifiedName
            this.unit = x.unit
        }

        @PublishedApi
        internal fun build(): Actuator = Actuator(this)

        // Puts placeholders into missing required fields so build() passes its non-null checks.
        // dataType becomes SdkUnknown rather than a real type, and fullyQualifiedName becomes an
        // empty string.
        internal fun correctErrors(): Builder {
            if (dataType == null) dataType = NodeDataType.SdkUnknown("no value provided")
            if (fullyQualifiedName == null) fullyQualifiedName = ""
            return this
        }
    }
}
