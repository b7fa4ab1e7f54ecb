/*
 * Request object built by running a block on a Builder through the companion invoke. Every
 * property is nullable and build() checks none of them. An empty block therefore yields a request
 * whose seven fields are all null, and no missing value can make construction throw.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateStateTemplateRequest private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val description: kotlin.String? = builder.description
    public val signalCatalogArn: kotlin.String? = builder.signalCatalogArn
    public val stateTemplateProperties: List<kotlin.String>? = builder.stateTemplateProperties
    public val dataExtraDimensions: List<kotlin.String>? = builder.dataExtraDimensions
    public val metadataExtraDimensions: List<kotlin.String>? = builder.metadataExtraDimensions
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateStateTemplateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var description: kotlin.String? = null
        public var signalCatalogArn: kotlin.String? = null
        /**
         * The three string lists, like tags, are left null unless assigned. Null is distinct from
         * an empty list.
         */
        public var stateTemplateProperties: List<kotlin.String>? = null
        public var dataExtraDimensions: List<kotlin.String>? = null
        public var metadataExtraDimensions: List<kotlin.String>? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        /**
         * build() does no validation and only passes the builder to the constructor.
         */
        @PublishedApi
        internal fun build(): CreateStateTemplateRequest = CreateStateTemplateRequest(this)
    }
}
