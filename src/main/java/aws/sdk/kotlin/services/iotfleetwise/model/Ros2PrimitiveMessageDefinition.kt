/*
 * Describes one ROS 2 primitive message field: a required Ros2PrimitiveType plus optional offset,
 * scaling and upperBound. The values are collected in the nested Builder and frozen by build.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Ros2PrimitiveMessageDefinition private constructor(builder: Builder) {
    /**
     * Only primitiveType is checked; build throws IllegalArgumentException when it is unset,
     * whatever the optional fields hold.
     */
    public val primitiveType: Ros2PrimitiveType = requireNotNull(builder.primitiveType) { "A non-null value must be provided for primitiveType" }
    public val offset: kotlin.Double? = builder.offset
    public val scaling: kotlin.Double? = builder.scaling
    public val upperBound: kotlin.Long? = builder.upperBound

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Ros2PrimitiveMessageDefinition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var primitiveType: Ros2PrimitiveType? = null
        public var offset: kotlin.Double? = null
        public var scaling: kotlin.Double? = null
        public var upperBound: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Ros2PrimitiveMessageDefinition = Ros2PrimitiveMessageDefinition(this)

        /**
         * Defaulting a missing type to SdkUnknown("no value provided") keeps build from failing,
         * and the three optional numbers stay null.
         */
        internal fun correctErrors(): Builder {
            if (primitiveType == null) primitiveType = Ros2PrimitiveType.SdkUnknown("no value provided")
            return this
        }
    }
}
