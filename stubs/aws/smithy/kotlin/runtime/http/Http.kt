// Stands in for the runtime's HTTP types: the request builder, body, headers, status and call, and
// the serializer/deserializer interfaces that each operation implements.
package aws.smithy.kotlin.runtime.http

enum class HttpMethod { POST }

sealed class HttpBody {
    object Empty : HttpBody()
    class Bytes(val bytes: ByteArray) : HttpBody()

    companion object {
        fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

class Headers {
    private val values = linkedMapOf<String, String>()

    operator fun get(name: String): String? = values.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value
    operator fun set(name: String, value: String) { values[name] = value }
    fun setMissing(name: String, value: String) { if (get(name) == null) set(name, value) }
    fun entries(): Set<Map.Entry<String, String>> = values.entries
}

data class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

data class HttpCall(val request: aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder, val response: HttpResponse)
