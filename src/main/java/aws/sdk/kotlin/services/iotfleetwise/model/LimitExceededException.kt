/*
 * Client-side service error carrying an optional message, constructed only through its internal
 * Builder.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class LimitExceededException private constructor(builder: Builder) : IotFleetWiseException(builder.message) {

    init {
        // Sets the error type to Client in the metadata, the same tag the other client exceptions
        // here use.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LimitExceededException = LimitExceededException(this)

        /**
         * Swaps a null message for an empty string and hands back this builder for chaining.
         */
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }
}
