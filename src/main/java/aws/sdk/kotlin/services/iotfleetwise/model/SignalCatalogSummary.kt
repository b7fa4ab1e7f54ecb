/*
 * Read-only summary of a signal catalog: arn, name, and the creation and last-modification
 * Instants, all of them optional.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class SignalCatalogSummary private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val creationTime: Instant? = builder.creationTime
    public val lastModificationTime: Instant? = builder.lastModificationTime
    public val name: kotlin.String? = builder.name

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var creationTime: Instant? = null
        public var lastModificationTime: Instant? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * No field is required, so build never throws. The Builder constructor is internal, so
         * only this module creates summaries.
         */
        @PublishedApi
        internal fun build(): SignalCatalogSummary = SignalCatalogSummary(this)
    }
}
