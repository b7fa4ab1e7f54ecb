/*
 * Builds the HTTP request for the model-manifest update call: a POST to path "/" whose body is the
 * bytes returned by serializeUpdateModelManifestOperationBody. The bytes are wrapped as byte-array
 * content. A JSON 1.0 content type is then added, but only if no Content-Type header is already
 * present.
 */
package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.UpdateModelManifestRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateModelManifestOperationSerializer : HttpSerialize<UpdateModelManifestRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateModelManifestRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeUpdateModelManifestOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The header is set only for a non-empty body, and setMissing keeps any Content-Type the
        // builder already holds.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
