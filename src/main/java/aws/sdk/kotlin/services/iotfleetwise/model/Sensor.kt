/*
 * Describes one sensor node with a required data type and fully qualified name, plus eight
 * optional attributes such as allowed values, min, max and unit. The companion invoke runs a
 * configuration block on a fresh Builder. Build then copies each field into a read-only property
 * and rejects a null dataType or fullyQualifiedName with IllegalArgumentException. correctErrors,
 * run before build, fills those two with SdkUnknown("no value provided") and an empty string.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Sensor private constructor(builder: Builder) {
    public val allowedValues: List<kotlin.String>? = builder.allowedValues
    public val comment: kotlin.String? = builder.comment
    /**
     * dataType is checked before fullyQualifiedName, so if both are unset the error names
     * dataType.
     */
    public val dataType: NodeDataType = requireNotNull(builder.dataType) { "A non-null value must be provided for dataType" }
    public val deprecationMessage: kotlin.String? = builder.deprecationMessage
    public val description: kotlin.String? = builder.description
    public val fullyQualifiedName: kotlin.String = requireNotNull(builder.fullyQualifiedName) { "A non-null value must be provided for fullyQualifiedName" }
    public val max: kotlin.Double? = builder.max
    public val min: kotlin.Double? = builder.min
    public val structFullyQualifiedName: kotlin.String? = builder.structFullyQualifiedName
    public val unit: kotlin.String? = builder.unit

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Sensor = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allowedValues: List<kotlin.String>? = null
        public var comment: kotlin.String? = null
        public var dataType: NodeDataType? = null
        public var deprecationMessage: kotlin.String? = null
        public var description: kotlin.String? = null
        public var fullyQualifiedName: kotlin.String? = null
        public var max: kotlin.Double? = null
        public var min: kotlin.Double? = null
        public var structFullyQualifiedName: kotlin.String? = null
        public var unit: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Sensor = Sensor(this)

        internal fun correctErrors(): Builder {
            if (dataType == null) dataType = NodeDataType.SdkUnknown("no value provided")
            if (fullyQualifiedName == null) fullyQualifiedName = ""
            return this
        }
    }
}
