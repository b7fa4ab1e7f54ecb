/*
 * Pairs one network interface id with the DBC files to import for it; the example sets
 * networkInterface to the decoder's interface "1". Both fields are required and there is no
 * correctErrors, so building without either one throws IllegalArgumentException. The list and its
 * byte arrays are kept as the same references the builder held.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CanDbcDefinition private constructor(builder: Builder) {
    public val networkInterface: kotlin.String = requireNotNull(builder.networkInterface) { "A non-null value must be provided for networkInterface" }
    public val canDbcFiles: List<ByteArray> = requireNotNull(builder.canDbcFiles) { "A non-null value must be provided for canDbcFiles" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CanDbcDefinition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var networkInterface: kotlin.String? = null
        public var canDbcFiles: List<ByteArray>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CanDbcDefinition = CanDbcDefinition(this)
    }
}
