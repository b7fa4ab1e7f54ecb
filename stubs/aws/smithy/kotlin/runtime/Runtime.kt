// Stands in for the runtime's core types (the maker's runtime cannot be used here): the DSL marker,
// the service exception and its error metadata, and the operation's execution context.
package aws.smithy.kotlin.runtime

@DslMarker
annotation class SdkDsl

open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    enum class ErrorType { Client, Server }

    val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

class ServiceErrorMetadata {
    val attributes: MutableMap<String, Any?> = mutableMapOf()

    val errorCode: String? get() = attributes[ErrorCode] as String?

    companion object {
        const val ErrorType = "ErrorType"
        const val ErrorCode = "ErrorCode"
    }
}
