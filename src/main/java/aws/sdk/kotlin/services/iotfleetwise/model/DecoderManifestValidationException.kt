/*
 * An IotFleetWiseException subtype that carries a message plus two optional lists, of invalid
 * network interfaces and of invalid signal decoders. Its init block tags the metadata with
 * ErrorType.Client. Only message is filled by correctErrors(); the lists stay null when absent.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class DecoderManifestValidationException private constructor(builder: Builder) : IotFleetWiseException(builder.message) {

    /**
     * Both lists may be null. message is passed to the superclass constructor rather than stored
     * as a property here.
     */
    public val invalidNetworkInterfaces: List<InvalidNetworkInterface>? = builder.invalidNetworkInterfaces

    public val invalidSignals: List<InvalidSignalDecoder>? = builder.invalidSignals

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var invalidNetworkInterfaces: List<InvalidNetworkInterface>? = null
        public var invalidSignals: List<InvalidSignalDecoder>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DecoderManifestValidationException = DecoderManifestValidationException(this)

        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }
}
