/*
 * Holds a required middleware name and protocol, built through a DSL: invoke runs the caller's
 * block on a fresh Builder and then calls build, and the constructor rejects a null field.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VehicleMiddleware private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left name
     * null, so build fails rather than making a half-filled object.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val protocolName: VehicleMiddlewareProtocol = requireNotNull(builder.protocolName) { "A non-null value must be provided for protocolName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VehicleMiddleware = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var protocolName: VehicleMiddlewareProtocol? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VehicleMiddleware = VehicleMiddleware(this)

        /**
         * Puts an empty name and an SdkUnknown protocol in place of nulls; called before build, it
         * keeps construction from throwing.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (protocolName == null) protocolName = VehicleMiddlewareProtocol.SdkUnknown("no value provided")
            return this
        }
    }
}
