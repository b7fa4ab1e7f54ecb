/*
 * Returns the current logging settings. cloudWatchLogDelivery is copied unchecked and may be null,
 * and correctErrors makes no changes because nothing is required.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLoggingOptionsResponse private constructor(builder: Builder) {
    public val cloudWatchLogDelivery: CloudWatchLogDeliveryOptions? = builder.cloudWatchLogDelivery

    @SdkDsl
    public class Builder {
        public var cloudWatchLogDelivery: CloudWatchLogDeliveryOptions? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLoggingOptionsResponse = GetLoggingOptionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
