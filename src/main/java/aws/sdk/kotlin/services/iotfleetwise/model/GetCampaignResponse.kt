/*
 * Carries every field returned when reading a campaign. The Builder gathers values, and build
 * copies each one into a read-only property with no checks, so any of the twenty-one fields may be
 * null. correctErrors returns the Builder untouched because there is no required field to fill.
 * The list properties hold the same List references the Builder had at build time.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetCampaignResponse private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val collectionScheme: CollectionScheme? = builder.collectionScheme
    public val compression: Compression? = builder.compression
    public val creationTime: Instant? = builder.creationTime
    /**
     * Each list is stored as given, so an empty list and null stay distinct.
     */
    public val dataDestinationConfigs: List<DataDestinationConfig>? = builder.dataDestinationConfigs
    public val dataExtraDimensions: List<kotlin.String>? = builder.dataExtraDimensions
    public val dataPartitions: List<DataPartition>? = builder.dataPartitions
    public val description: kotlin.String? = builder.description
    public val diagnosticsMode: DiagnosticsMode? = builder.diagnosticsMode
    public val expiryTime: Instant? = builder.expiryTime
    public val lastModificationTime: Instant? = builder.lastModificationTime
    public val name: kotlin.String? = builder.name
    /**
     * Stored as Long, unlike priority, which is Int. No unit or range is enforced here.
     */
    public val postTriggerCollectionDuration: kotlin.Long? = builder.postTriggerCollectionDuration
    /**
     * priority is not range-checked. Any Int, including a negative one, passes through build.
     */
    public val priority: kotlin.Int? = builder.priority
    public val signalCatalogArn: kotlin.String? = builder.signalCatalogArn
    public val signalsToCollect: List<SignalInformation>? = builder.signalsToCollect
    public val signalsToFetch: List<SignalFetchInformation>? = builder.signalsToFetch
    public val spoolingMode: SpoolingMode? = builder.spoolingMode
    /**
     * The timestamps are independent Instant values with no ordering check. For example, a
     * startTime later than expiryTime is accepted as is.
     */
    public val startTime: Instant? = builder.startTime
    public val status: CampaignStatus? = builder.status
    public val targetArn: kotlin.String? = builder.targetArn

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var collectionScheme: CollectionScheme? = null
        public var compression: Compression? = null
        public var creationTime: Instant? = null
        public var dataDestinationConfigs: List<DataDestinationConfig>? = null
        public var dataExtraDimensions: List<kotlin.String>? = null
        public var dataPartitions: List<DataPartition>? = null
        public var description: kotlin.String? = null
        public var diagnosticsMode: DiagnosticsMode? = null
        public var expiryTime: Instant? = null
        public var lastModificationTime: Instant? = null
        public var name: kotlin.String? = null
        public var postTriggerCollectionDuration: kotlin.Long? = null
        public var priority: kotlin.Int? = null
        public var signalCatalogArn: kotlin.String? = null
        public var signalsToCollect: List<SignalInformation>? = null
        public var signalsToFetch: List<SignalFetchInformation>? = null
        public var spoolingMode: SpoolingMode? = null
        public var startTime: Instant? = null
        public var status: CampaignStatus? = null
        public var targetArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetCampaignResponse = GetCampaignResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
