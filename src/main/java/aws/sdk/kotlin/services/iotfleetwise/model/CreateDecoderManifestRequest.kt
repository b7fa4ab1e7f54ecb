/*
 * Request object assembled through the DSL. The companion invoke creates a Builder, runs the
 * caller's block on it, then build() copies every field into the immutable request. name and
 * modelManifestArn are required and make construction throw IllegalArgumentException when unset.
 * The other five fields stay null unless assigned.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDecoderManifestRequest private constructor(builder: Builder) {
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val description: kotlin.String? = builder.description
    public val modelManifestArn: kotlin.String = requireNotNull(builder.modelManifestArn) { "A non-null value must be provided for modelManifestArn" }
    public val signalDecoders: List<SignalDecoder>? = builder.signalDecoders
    public val networkInterfaces: List<NetworkInterface>? = builder.networkInterfaces
    public val defaultForUnmappedSignals: DefaultForUnmappedSignalsType? = builder.defaultForUnmappedSignals
    public val tags: List<Tag>? = builder.tags

    public companion object {
        /**
         * Example: CreateDecoderManifestRequest { name = "m"; modelManifestArn = "a" } succeeds,
         * while leaving out name fails inside build().
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDecoderManifestRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var description: kotlin.String? = null
        public var modelManifestArn: kotlin.String? = null
        public var signalDecoders: List<SignalDecoder>? = null
        public var networkInterfaces: List<NetworkInterface>? = null
        public var defaultForUnmappedSignals: DefaultForUnmappedSignalsType? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        /**
         * This Builder has no correctErrors(), so a missing required field surfaces only here as
         * an exception.
         */
        @PublishedApi
        internal fun build(): CreateDecoderManifestRequest = CreateDecoderManifestRequest(this)
    }
}
