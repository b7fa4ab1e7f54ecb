/*
 * Turns a GetRegisterAccountStatusRequest into an HTTP request builder: a POST aimed at the root
 * path, with nothing from the input written to headers, query or body.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetRegisterAccountStatusRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRegisterAccountStatusOperationSerializer : HttpSerializer.NonStreaming<GetRegisterAccountStatusRequest> {
    override fun serialize(context: ExecutionContext, input: GetRegisterAccountStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Assigning the encoded path means "/" is used as-is, with no further percent-encoding
            // applied.
            path.encoded = "/"
        }
        return builder
    }
}
