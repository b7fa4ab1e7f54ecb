/*
 * Builds the HTTP request for listing signal catalog nodes as a POST to the root path, with a JSON
 * body made from the request's fields. serialize sets the method and path, gets the body bytes
 * from serializeListSignalCatalogNodesOperationBody, and adds a Content-Type header only when the
 * resulting body is not empty.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.ListSignalCatalogNodesRequest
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

public class ListSignalCatalogNodesOperationSerializer : HttpSerializer.NonStreaming<ListSignalCatalogNodesRequest> {
    override fun serialize(context: ExecutionContext, input: ListSignalCatalogNodesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The whole body is encoded up front as a byte array, so this request never streams its
        // body.
        val payload = serializeListSignalCatalogNodesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type header that is already set in place, and an empty
        // body gets no Content-Type header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeListSignalCatalogNodesOperationBody(context: ExecutionContext, input: ListSignalCatalogNodesRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JSON keys come from these descriptors rather than from the Kotlin property names, so
    // changing a key string here changes what goes out on the wire.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
val SIGNALNODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("signalNodeType"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
field(MAXRESULTS_DESCRIPTOR)
field(NAME_DESCRIPTOR)
field(NEXTTOKEN_DESCRIPTOR)
field(SIGNALNODETYPE_DESCRIPTOR)
        }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // maxResults and nextToken are written only when non-null, so an unset value leaves its
        // key out of the object instead of sending null.
        if (input.maxResults != null) field(MAXRESULTS_DESCRIPTOR, input.maxResults)
        // Unlike the other three fields, name is passed through with no null check.
        field(NAME_DESCRIPTOR, input.name)
        if (input.nextToken != null) field(NEXTTOKEN_DESCRIPTOR, input.nextToken)
// The enum is written as its value string.
input.signalNodeType?.let { field(SIGNALNODETYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
