/*
 * Turns a DeleteCampaignRequest into an HTTP POST whose body is a JSON object holding only the
 * request's name. serialize sets the method, path and header, and gets the body bytes from
 * serializeDeleteCampaignOperationBody. Nothing is kept between calls.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DeleteCampaignRequest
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

class DeleteCampaignOperationSerializer : HttpSerializer.NonStreaming<DeleteCampaignRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteCampaignRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always the root, so no part of the input reaches the URL. The name
            // travels only in the body.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDeleteCampaignOperationBody(context, input))
        // The Content-Type header is added only when the body is not the empty kind. setMissing
        // leaves alone any Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeDeleteCampaignOperationBody(context: ExecutionContext, input: DeleteCampaignRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call. The object descriptor registers this single field, so
    // a request with name "c1" serializes to {"name":"c1"}.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
    }
    return serializer.toByteArray()
}
