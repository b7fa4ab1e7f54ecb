/*
 * Pairs a network interface id with the reason it failed; both fields may stay null and are taken
 * unchanged from the Builder.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InvalidNetworkInterface private constructor(builder: Builder) {
    public val interfaceId: kotlin.String? = builder.interfaceId
    public val reason: NetworkInterfaceFailureReason? = builder.reason

    @SdkDsl
    public class Builder {
        public var interfaceId: kotlin.String? = null
        public var reason: NetworkInterfaceFailureReason? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidNetworkInterface = InvalidNetworkInterface(this)

        /**
         * Returns the builder untouched, since neither field here is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
