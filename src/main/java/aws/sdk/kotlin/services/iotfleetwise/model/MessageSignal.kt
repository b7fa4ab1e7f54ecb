/*
 * Describes a signal read from a topic, with an optional StructuredMessage; topicName must be
 * present before build().
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MessageSignal private constructor(builder: Builder) {
    public val topicName: kotlin.String = requireNotNull(builder.topicName) { "A non-null value must be provided for topicName" }
    public val structuredMessage: StructuredMessage? = builder.structuredMessage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MessageSignal = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var topicName: kotlin.String? = null
        public var structuredMessage: StructuredMessage? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MessageSignal = MessageSignal(this)

        /**
         * Sets a null topicName to an empty string so build() cannot fail on requireNotNull; a
         * topicName that was already set is left as it is.
         */
        internal fun correctErrors(): Builder {
            if (topicName == null) topicName = ""
            return this
        }
    }
}
