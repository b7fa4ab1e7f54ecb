package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.GetDecoderManifestRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDecoderManifestOperationSerializer : HttpSerialize<GetDecoderManifestRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetDecoderManifestRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every request uses POST to "/", so the request body carries everything the input
        // contributes.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeGetDecoderManifestOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps a Content-Type that is already present and only adds the JSON 1.0 type
        // when the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
