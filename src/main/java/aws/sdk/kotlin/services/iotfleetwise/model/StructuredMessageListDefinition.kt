/*
 * Describes a list-shaped message: a name, an optional member shape, a list type and an integer
 * capacity. name, listType and capacity are required, so build() throws IllegalArgumentException
 * if any is null; memberType may hold another StructuredMessage, so lists can nest.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StructuredMessageListDefinition private constructor(builder: Builder) {
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val memberType: StructuredMessage? = builder.memberType
    public val listType: StructuredMessageListType = requireNotNull(builder.listType) { "A non-null value must be provided for listType" }
    /**
     * Only null is rejected here, so 0 or a negative capacity still builds.
     */
    public val capacity: kotlin.Int = requireNotNull(builder.capacity) { "A non-null value must be provided for capacity" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StructuredMessageListDefinition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var memberType: StructuredMessage? = null
        public var listType: StructuredMessageListType? = null
        public var capacity: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StructuredMessageListDefinition = StructuredMessageListDefinition(this)

        /**
         * Fills each required field that is null (name with an empty string, listType with
         * SdkUnknown("no value provided"), capacity with 0), so build() then succeeds.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (listType == null) listType = StructuredMessageListType.SdkUnknown("no value provided")
            if (capacity == null) capacity = 0
            return this
        }
    }
}
