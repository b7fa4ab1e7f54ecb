/*
 * Holds the input for importing a signal catalog: a required name plus optional description, tags
 * and VSS content. Callers set these in the companion invoke block, and build throws
 * IllegalArgumentException if name is null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImportSignalCatalogRequest private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val tags: List<Tag>? = builder.tags
    /**
     * vss takes a FormattedVss variant, for example FormattedVss.VssJson(text). It is optional
     * here and not validated.
     */
    public val vss: FormattedVss? = builder.vss

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ImportSignalCatalogRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var tags: List<Tag>? = null
        public var vss: FormattedVss? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImportSignalCatalogRequest = ImportSignalCatalogRequest(this)
    }
}
