/*
 * Builds the HTTP request that lists model manifest nodes: a POST to the root path whose body is a
 * JSON object holding whichever of maxResults, name and nextToken are set. The serializer class
 * fixes the method and path, then calls the body function, which describes the three fields and
 * writes them through a JsonSerializer. The JSON content type is added only when the resulting
 * body isn't empty.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.ListModelManifestNodesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ListModelManifestNodesOperationSerializer : HttpSerializer.NonStreaming<ListModelManifestNodesRequest> {
    override fun serialize(context: ExecutionContext, input: ListModelManifestNodesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always "/", so the URL carries none of the request's fields; they travel
        // only in the body.
        builder.url { path.encoded = "/" }
        builder.body = HttpBody.fromBytes(serializeListModelManifestNodesOperationBody(context, input))
        // setMissing keeps any Content-Type the caller has already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeListModelManifestNodesOperationBody(context: ExecutionContext, input: ListModelManifestNodesRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JSON names given here are the exact keys written on the wire, whatever the Kotlin
    // property names are.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAXRESULTS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null members are left out of the JSON entirely rather than written as null. A
            // request with all three unset serializes as "{}".
            input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
            input.name?.let { field(NAME_DESCRIPTOR, it) }
            // nextToken is passed back unchanged from the previous response's nextToken to fetch
            // the next page.
            input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        }
    // The bytes are taken only after serializeStruct returns, so the object's closing brace has
    // already been written.
    return serializer.toByteArray()
}
