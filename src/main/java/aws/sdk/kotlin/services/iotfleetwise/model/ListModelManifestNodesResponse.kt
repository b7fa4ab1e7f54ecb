/*
 * Holds one page of model manifest nodes, each a Node variant, plus the nextToken for the
 * following page; it has no companion invoke, so only module code creates it.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListModelManifestNodesResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val nodes: List<Node>? = builder.nodes

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var nodes: List<Node>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListModelManifestNodesResponse = ListModelManifestNodesResponse(this)

        /**
         * No-op that returns this builder as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
