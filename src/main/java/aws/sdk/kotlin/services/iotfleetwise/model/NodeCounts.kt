/*
 * Immutable tally of node counts by kind, each an optional Int taken from the Builder; there is no
 * companion invoke, so only module code builds it.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NodeCounts private constructor(builder: Builder) {
    public val totalActuators: kotlin.Int? = builder.totalActuators
    public val totalAttributes: kotlin.Int? = builder.totalAttributes
    public val totalBranches: kotlin.Int? = builder.totalBranches
    /**
     * totalNodes is stored on its own; nothing here checks it against the sum of the other four
     * counts.
     */
    public val totalNodes: kotlin.Int? = builder.totalNodes
    public val totalSensors: kotlin.Int? = builder.totalSensors

    @SdkDsl
    public class Builder {
        public var totalActuators: kotlin.Int? = null
        public var totalAttributes: kotlin.Int? = null
        public var totalBranches: kotlin.Int? = null
        public var totalNodes: kotlin.Int? = null
        public var totalSensors: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NodeCounts = NodeCounts(this)
    }
}
