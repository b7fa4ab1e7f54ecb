/*
 * Request for a page of vehicle summaries, optionally narrowed by model manifest, attribute names
 * and values, and a ListResponseScope; every field is optional.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListVehiclesRequest private constructor(builder: Builder) {
    public val modelManifestArn: kotlin.String? = builder.modelManifestArn
    /**
     * attributeNames and attributeValues are two separate lists stored by reference as given;
     * nothing in this class compares their sizes or pairs them up.
     */
    public val attributeNames: List<kotlin.String>? = builder.attributeNames
    public val attributeValues: List<kotlin.String>? = builder.attributeValues
    public val nextToken: kotlin.String? = builder.nextToken
    public val maxResults: kotlin.Int? = builder.maxResults
    public val listResponseScope: ListResponseScope? = builder.listResponseScope

    public companion object {
        /**
         * An empty block gives a request with all six fields null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListVehiclesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var modelManifestArn: kotlin.String? = null
        public var attributeNames: List<kotlin.String>? = null
        public var attributeValues: List<kotlin.String>? = null
        public var nextToken: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var listResponseScope: ListResponseScope? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListVehiclesRequest = ListVehiclesRequest(this)
    }
}
