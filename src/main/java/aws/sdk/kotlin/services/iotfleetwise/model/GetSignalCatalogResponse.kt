/*
 * Carries a signal catalog's metadata, including optional nodeCounts. build requires arn,
 * creationTime, lastModificationTime and name, while description and nodeCounts may be null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetSignalCatalogResponse private constructor(builder: Builder) {
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val creationTime: Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }
    public val description: kotlin.String? = builder.description
    public val lastModificationTime: Instant = requireNotNull(builder.lastModificationTime) { "A non-null value must be provided for lastModificationTime" }
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val nodeCounts: NodeCounts? = builder.nodeCounts

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var creationTime: Instant? = null
        public var description: kotlin.String? = null
        public var lastModificationTime: Instant? = null
        public var name: kotlin.String? = null
        public var nodeCounts: NodeCounts? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetSignalCatalogResponse = GetSignalCatalogResponse(this)

        /**
         * Fills only the four required fields, so nodeCounts and description stay null when
         * absent. A Builder with no values at all ends with an empty arn and name and both times
         * at epoch second zero, and then builds.
         */
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (creationTime == null) creationTime = Instant.fromEpochSeconds(0)
            if (lastModificationTime == null) lastModificationTime = Instant.fromEpochSeconds(0)
            if (name == null) name = ""
            return this
        }
    }
}
