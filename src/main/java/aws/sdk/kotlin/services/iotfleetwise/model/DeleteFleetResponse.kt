/*
 * Holds optional arn and id strings. With no required field, build() accepts an empty builder and
 * correctErrors() makes no change.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteFleetResponse private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val id: kotlin.String? = builder.id

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteFleetResponse = DeleteFleetResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
