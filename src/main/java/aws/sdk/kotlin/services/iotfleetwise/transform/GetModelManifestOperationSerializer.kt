/*
 * Builds the HTTP request for the get-model-manifest call as a POST to the root path. Its body is
 * the byte array from serializeGetModelManifestOperationBody.
 */
package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.GetModelManifestRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetModelManifestOperationSerializer : HttpSerialize<GetModelManifestRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetModelManifestRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
            
        }
        
        val payload = serializeGetModelManifestOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        builder.headers {
            if (builder.body !is HttpBody.Empty) {
                // setMissing leaves a Content-Type that is already set in place and adds the JSON
                // 1.0 type only when the header is absent; an empty body gets no Content-Type at
                // all.
                setMissing("Content-Type", "application/x-amz-json-1.0")
            }
            
        }
        return builder
    }
}
