/*
 * Request for one page of nodes in a named signal catalog, optionally filtered by SignalNodeType,
 * built through the companion invoke DSL.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSignalCatalogNodesRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * name is the only required field here; a block that leaves it null makes invoke throw
     * IllegalArgumentException from requireNotNull.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val nextToken: kotlin.String? = builder.nextToken
    public val signalNodeType: SignalNodeType? = builder.signalNodeType

    public companion object {
        /**
         * Builder fields start as null, so only the fields the block sets carry values into the
         * request.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListSignalCatalogNodesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var name: kotlin.String? = null
        public var nextToken: kotlin.String? = null
        public var signalNodeType: SignalNodeType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListSignalCatalogNodesRequest = ListSignalCatalogNodesRequest(this)
    }
}
