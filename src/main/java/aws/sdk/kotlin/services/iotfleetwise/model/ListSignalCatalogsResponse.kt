/*
 * Holds a page of SignalCatalogSummary entries and the nextToken for the next page, assembled by
 * module code through the internal Builder.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSignalCatalogsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val summaries: List<SignalCatalogSummary>? = builder.summaries

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var summaries: List<SignalCatalogSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListSignalCatalogsResponse = ListSignalCatalogsResponse(this)

        /**
         * Returns the builder unchanged, since neither field is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
