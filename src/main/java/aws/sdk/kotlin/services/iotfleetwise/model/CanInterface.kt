/*
 * Names one CAN interface, with an optional protocol name and version. name is required: build()
 * throws IllegalArgumentException without it, unless correctErrors runs first and sets a null name
 * to an empty string. The two protocol fields stay null when unset.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CanInterface private constructor(builder: Builder) {
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val protocolName: kotlin.String? = builder.protocolName
    public val protocolVersion: kotlin.String? = builder.protocolVersion

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CanInterface = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var protocolName: kotlin.String? = null
        public var protocolVersion: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CanInterface = CanInterface(this)

        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
