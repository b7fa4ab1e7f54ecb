/*
 * Holds an optional arn and name. Nothing is required, so build() never fails on missing values
 * and correctErrors() returns the builder untouched.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteCampaignResponse private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val name: kotlin.String? = builder.name

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteCampaignResponse = DeleteCampaignResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
