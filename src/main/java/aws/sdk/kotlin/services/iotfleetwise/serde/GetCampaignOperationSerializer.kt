package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetCampaignRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCampaignOperationSerializer() : HttpSerializer.NonStreaming<GetCampaignRequest> {
    override fun serialize(context: ExecutionContext, input: GetCampaignRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every request is a POST to the root path, and the JSON body carries the input.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeGetCampaignOperationBody(context, input))
        // Content-Type is set only when there is a body. setMissing keeps any value already set
        // for that header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
