/*
 * Request object built through the companion invoke block. name, nodes and signalCatalogArn are
 * required. build() throws IllegalArgumentException naming the first null one in declaration
 * order, which checks name before nodes. description and tags stay optional.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateModelManifestRequest private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * An empty list passes requireNotNull; only a null nodes list is rejected. The Builder has no
     * correctErrors() to supply one.
     */
    public val nodes: List<kotlin.String> = requireNotNull(builder.nodes) { "A non-null value must be provided for nodes" }
    public val signalCatalogArn: kotlin.String = requireNotNull(builder.signalCatalogArn) { "A non-null value must be provided for signalCatalogArn" }
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateModelManifestRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var nodes: List<kotlin.String>? = null
        public var signalCatalogArn: kotlin.String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateModelManifestRequest = CreateModelManifestRequest(this)
    }
}
