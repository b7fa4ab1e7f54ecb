/*
 * Exception for a missing resource, carrying an optional resourceId and resourceType next to the
 * message handed to IotFleetWiseException.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class ResourceNotFoundException private constructor(builder: Builder) : IotFleetWiseException(builder.message) {

    public val resourceId: kotlin.String? = builder.resourceId

    public val resourceType: kotlin.String? = builder.resourceType

    /**
     * This block runs after the superclass constructor and tags the error metadata, so code
     * reading ServiceErrorMetadata.ErrorType sees a client-side fault.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var resourceId: kotlin.String? = null
        public var resourceType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        /**
         * A null message becomes an empty string, while resourceId and resourceType stay as given.
         */
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }
}
