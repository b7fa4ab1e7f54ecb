/*
 * Builds the HTTP request for a ListSignalCatalogNodes call: a POST to the root path whose body is
 * the byte array returned by serializeListSignalCatalogNodesOperationBody.
 */
package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.ListSignalCatalogNodesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListSignalCatalogNodesOperationSerializer : HttpSerialize<ListSignalCatalogNodesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListSignalCatalogNodesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is addressed by the path "/" alone; nothing from input goes into the URL.
        builder.url {
            path = "/"
        }
        val serializedBody = serializeListSignalCatalogNodesOperationBody(context, input)
            builder.body = ByteArrayContent(serializedBody)
        // Content-Type is added only when no such header is already set, so a value placed earlier
        // is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
