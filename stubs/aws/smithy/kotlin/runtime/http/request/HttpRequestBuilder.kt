// Stands in for the runtime's request builder: method, URL parts, headers and body.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

class HttpRequestBuilder {
    /**
     * This builder starts at POST, while the runtime's HttpRequestBuilder starts at GET.
     */
    var method: HttpMethod = HttpMethod.POST
    val url: UrlBuilder = UrlBuilder()
    val headers: Headers = Headers()
    var body: HttpBody = HttpBody.Empty
}

class UrlBuilder {
    class Path { var encoded: String = "" }

    var scheme: String = "https"
    var host: String = ""
    var port: Int = -1
    val path: Path = Path()

    override fun toString(): String = "$scheme://$host" + (if (port > 0) ":$port" else "") + path.encoded
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) { url.block() }
