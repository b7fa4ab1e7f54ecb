/*
 * Bundles the numbers that place one CAN signal: message id, start bit, length, byte order,
 * signedness, offset and factor. All seven are required and are checked by requireNotNull at
 * construction, which throws IllegalArgumentException naming the first one missing. name and
 * signalValueType may stay null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CanSignal private constructor(builder: Builder) {
    public val messageId: kotlin.Int = requireNotNull(builder.messageId) { "A non-null value must be provided for messageId" }
    public val isBigEndian: kotlin.Boolean = requireNotNull(builder.isBigEndian) { "A non-null value must be provided for isBigEndian" }
    public val isSigned: kotlin.Boolean = requireNotNull(builder.isSigned) { "A non-null value must be provided for isSigned" }
    public val startBit: kotlin.Int = requireNotNull(builder.startBit) { "A non-null value must be provided for startBit" }
    public val offset: kotlin.Double = requireNotNull(builder.offset) { "A non-null value must be provided for offset" }
    public val factor: kotlin.Double = requireNotNull(builder.factor) { "A non-null value must be provided for factor" }
    public val length: kotlin.Int = requireNotNull(builder.length) { "A non-null value must be provided for length" }
    public val name: kotlin.String? = builder.name
    public val signalValueType: SignalValueType? = builder.signalValueType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CanSignal = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var messageId: kotlin.Int? = null
        public var isBigEndian: kotlin.Boolean? = null
        public var isSigned: kotlin.Boolean? = null
        public var startBit: kotlin.Int? = null
        public var offset: kotlin.Double? = null
        public var factor: kotlin.Double? = null
        public var length: kotlin.Int? = null
        public var name: kotlin.String? = null
        public var signalValueType: SignalValueType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CanSignal = CanSignal(this)

        /**
         * Gives each required field left null a zero value: false for the two flags and 0 or 0.0
         * for the numbers, factor included, so build() succeeds. Fields already set are kept. The
         * example sets all seven itself (messageId 100, length 16, factor 0.1), so nothing is
         * replaced there.
         */
        internal fun correctErrors(): Builder {
            if (messageId == null) messageId = 0
            if (isBigEndian == null) isBigEndian = false
            if (isSigned == null) isSigned = false
            if (startBit == null) startBit = 0
            if (offset == null) offset = 0.0
            if (factor == null) factor = 0.0
            if (length == null) length = 0
            return this
        }
    }
}
