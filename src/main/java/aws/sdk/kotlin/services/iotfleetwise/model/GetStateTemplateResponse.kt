/*
 * Carries a state template's details after a read. All ten fields are optional and copied without
 * checks, so correctErrors has nothing to fill and returns the Builder as is.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetStateTemplateResponse private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val arn: kotlin.String? = builder.arn
    public val id: kotlin.String? = builder.id
    public val description: kotlin.String? = builder.description
    public val signalCatalogArn: kotlin.String? = builder.signalCatalogArn
    /**
     * The three string lists are kept separate: properties, data dimensions and metadata
     * dimensions each keep their own order and may be null independently.
     */
    public val stateTemplateProperties: List<kotlin.String>? = builder.stateTemplateProperties
    public val dataExtraDimensions: List<kotlin.String>? = builder.dataExtraDimensions
    public val metadataExtraDimensions: List<kotlin.String>? = builder.metadataExtraDimensions
    /**
     * Timestamps stay null when absent. This differs from the manifest and catalog responses,
     * whose correctErrors substitutes epoch second zero.
     */
    public val creationTime: Instant? = builder.creationTime
    public val lastModificationTime: Instant? = builder.lastModificationTime

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var arn: kotlin.String? = null
        public var id: kotlin.String? = null
        public var description: kotlin.String? = null
        public var signalCatalogArn: kotlin.String? = null
        public var stateTemplateProperties: List<kotlin.String>? = null
        public var dataExtraDimensions: List<kotlin.String>? = null
        public var metadataExtraDimensions: List<kotlin.String>? = null
        public var creationTime: Instant? = null
        public var lastModificationTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetStateTemplateResponse = GetStateTemplateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
