/*
 * Turns a GetLoggingOptionsRequest into a bare POST request to the root path; none of the input's
 * fields are read and no body or headers are set.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetLoggingOptionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLoggingOptionsOperationSerializer : HttpSerializer.NonStreaming<GetLoggingOptionsRequest> {
    override fun serialize(context: ExecutionContext, input: GetLoggingOptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned already encoded, so the string goes onto the URL as written.
            path.encoded = "/"
        }
        return builder
    }
}
