/*
 * Models an error raised when a request is refused for lack of permission. Callers fill a mutable
 * Builder, either through the companion invoke or through copy, and build hands it to the private
 * constructor. The message is the only data carried, and it alone decides equality and hashing.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Indicates that the caller lacks the permissions needed for the request.
 */
public class AccessDeniedException private constructor(builder: Builder) : IotFleetWiseException(builder.message) {

    /**
     * Tags each instance's error metadata with the Client error type as soon as it is constructed.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AccessDeniedException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AccessDeniedException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = message.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AccessDeniedException

        if (message != other.message) return false

        return true
    }

    /**
     * Seeds a builder with this instance's message, lets the block change it, and builds a new
     * exception, leaving this one unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AccessDeniedException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AccessDeniedException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        // Replaces a null message with an empty string and returns the same builder, so calls can
        // be chained.
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }
}
