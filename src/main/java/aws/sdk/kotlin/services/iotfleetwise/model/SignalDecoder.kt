/*
 * Describes how one signal is decoded: a required fully qualified name, decoder type and interface
 * id. It also holds four optional payloads whose types share the names of the four known
 * SignalDecoderType cases. The companion invoke applies a block to a new Builder, and build
 * freezes it, throwing IllegalArgumentException on a missing required field. correctErrors, run
 * before build, fills the three required fields with empty strings or SdkUnknown("no value
 * provided").
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SignalDecoder private constructor(builder: Builder) {
    public val fullyQualifiedName: kotlin.String = requireNotNull(builder.fullyQualifiedName) { "A non-null value must be provided for fullyQualifiedName" }
    /**
     * type is independent of the four payload fields below; build accepts any combination of them,
     * including none.
     */
    public val type: SignalDecoderType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    public val interfaceId: kotlin.String = requireNotNull(builder.interfaceId) { "A non-null value must be provided for interfaceId" }
    public val canSignal: CanSignal? = builder.canSignal
    public val obdSignal: ObdSignal? = builder.obdSignal
    public val messageSignal: MessageSignal? = builder.messageSignal
    public val customDecodingSignal: CustomDecodingSignal? = builder.customDecodingSignal

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SignalDecoder = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fullyQualifiedName: kotlin.String? = null
        public var type: SignalDecoderType? = null
        public var interfaceId: kotlin.String? = null
        public var canSignal: CanSignal? = null
        public var obdSignal: ObdSignal? = null
        public var messageSignal: MessageSignal? = null
        public var customDecodingSignal: CustomDecodingSignal? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SignalDecoder = SignalDecoder(this)

        /**
         * Values that are already set are kept; only nulls are replaced.
         */
        internal fun correctErrors(): Builder {
            if (fullyQualifiedName == null) fullyQualifiedName = ""
            if (type == null) type = SignalDecoderType.SdkUnknown("no value provided")
            if (interfaceId == null) interfaceId = ""
            return this
        }
    }
}

/**
 * Each value is that signal type's companion singleton itself. All four follow one naming pattern.
 */
internal val canSignalDslBuilderRef: CanSignal.Companion = CanSignal

internal val customDecodingSignalDslBuilderRef: CustomDecodingSignal.Companion = CustomDecodingSignal

internal val messageSignalDslBuilderRef: MessageSignal.Companion = MessageSignal

internal val obdSignalDslBuilderRef: ObdSignal.Companion = ObdSignal
