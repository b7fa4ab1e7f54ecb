package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.UpdateModelManifestRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateModelManifestOperationSerializer : HttpSerializer.NonStreaming<UpdateModelManifestRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateModelManifestRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The request is always a POST to the root path.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeUpdateModelManifestOperationBody(context, input))
        // setMissing keeps any Content-Type already set, and the header is added only when there
        // is a body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
