/*
 * Describes a property with a required data type and fully qualified name. It is built either
 * through the companion invoke block or by internal code that fills a Builder and calls
 * correctErrors() before build(). The other five fields, including dataEncoding and
 * structFullyQualifiedName, are optional.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomProperty private constructor(builder: Builder) {
    public val comment: kotlin.String? = builder.comment
    public val dataEncoding: NodeDataEncoding? = builder.dataEncoding
    /**
     * With both required values missing, construction fails on dataType first, since it is
     * declared and checked before fullyQualifiedName.
     */
    public val dataType: NodeDataType = requireNotNull(builder.dataType) { "A non-null value must be provided for dataType" }
    public val deprecationMessage: kotlin.String? = builder.deprecationMessage
    public val description: kotlin.String? = builder.description
    public val fullyQualifiedName: kotlin.String = requireNotNull(builder.fullyQualifiedName) { "A non-null value must be provided for fullyQualifiedName" }
    public val structFullyQualifiedName: kotlin.String? = builder.structFullyQualifiedName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomProperty = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var comment: kotlin.String? = null
        public var dataEncoding: NodeDataEncoding? = null
        public var dataType: NodeDataType? = null
        public var deprecationMessage: kotlin.String? = null
        public var description: kotlin.String? = null
        public var fullyQualifiedName: kotlin.String? = null
        public var structFullyQualifiedName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CustomProperty = CustomProperty(this)

        internal fun correctErrors(): Builder {
            // An absent dataType becomes NodeDataType.SdkUnknown("no value provided") rather than
            // an empty string, because the field is typed as NodeDataType, not String.
            if (dataType == null) dataType = NodeDataType.SdkUnknown("no value provided")
            if (fullyQualifiedName == null) fullyQualifiedName = ""
            return this
        }
    }
}
