/*
 * Request to change a signal catalog, identified by a required name. Nodes can be added, updated
 * or removed, and the description can change; every change field is optional.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateSignalCatalogRequest private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * Adds and updates take full Node objects, while removals take plain strings.
     */
    public val nodesToAdd: List<Node>? = builder.nodesToAdd
    public val nodesToRemove: List<kotlin.String>? = builder.nodesToRemove
    public val nodesToUpdate: List<Node>? = builder.nodesToUpdate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSignalCatalogRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var nodesToAdd: List<Node>? = null
        public var nodesToRemove: List<kotlin.String>? = null
        public var nodesToUpdate: List<Node>? = null

        @PublishedApi
        internal constructor()

        /**
         * Throws IllegalArgumentException only when name is null; the node lists are not checked.
         */
        @PublishedApi
        internal fun build(): UpdateSignalCatalogRequest = UpdateSignalCatalogRequest(this)
    }
}
