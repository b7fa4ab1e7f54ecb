/*
 * Pairs a signal decoder name with the reason it failed; both are optional and are taken unchanged
 * from the Builder.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InvalidSignalDecoder private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val reason: SignalDecoderFailureReason? = builder.reason

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var reason: SignalDecoderFailureReason? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidSignalDecoder = InvalidSignalDecoder(this)

        /**
         * Returns the builder as is, because no field needs a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
