/*
 * Builds the HTTP request that fetches one signal catalog by name. The serialize method fixes the
 * method to POST and the path to "/". It then calls serializeGetSignalCatalogOperationBody, which
 * writes a JSON object holding only the request's name, and uses those bytes as the body. The two
 * descriptors are top-level values shared by every call.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetSignalCatalogRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GetSignalCatalogOperationSerializer : HttpSerializer.NonStreaming<GetSignalCatalogRequest> {
    override fun serialize(context: ExecutionContext, input: GetSignalCatalogRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeGetSignalCatalogOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps a Content-Type that is already set, and the header is only considered
        // when the body is not Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        return builder
    }
}

internal fun serializeGetSignalCatalogOperationBody(context: ExecutionContext, input: GetSignalCatalogRequest): ByteArray {
    val serializer = JsonSerializer()
    // With a name of "cat1" this struct writes {"name":"cat1"}, and that is the entire payload.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
    }
    return serializer.toByteArray()
}

/**
 * Maps the request's name to the JSON key "name" as a string.
 */
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

/**
 * Lists the fields that serializeStruct knows about for this object, which here is the single name
 * field.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAME_DESCRIPTOR)
}
