/*
 * Builds the HTTP request for GetCampaign: a POST to the root path whose body is a JSON object
 * holding only the request's name. The body bytes come from serializeGetCampaignOperationBody. The
 * JSON 1.0 content type is added afterwards unless the body turned out empty or a Content-Type
 * header is already present.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetCampaignRequest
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

class GetCampaignOperationSerializer : HttpSerializer.NonStreaming<GetCampaignRequest> {
    override fun serialize(context: ExecutionContext, input: GetCampaignRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The body is fully encoded in memory before it is attached. The context argument is
        // passed through but is not read by the body writer.
        builder.body = HttpBody.fromBytes(serializeGetCampaignOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeGetCampaignOperationBody(context: ExecutionContext, input: GetCampaignRequest): ByteArray {
    val serializer = JsonSerializer()
    val nameDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(nameDesc)
    val objDescriptor = descriptorBuilder.build()
    // The struct is begun and ended around its single field, so the output is one complete JSON
    // object.
    serializer.beginStruct(objDescriptor).apply {
        field(nameDesc, input.name)
        endStruct()
    }
    return serializer.toByteArray()
}
