/*
 * Builds the HTTP request for the update-signal-catalog call: a POST to the root path whose body
 * is a JSON object built from UpdateSignalCatalogRequest. Node lists are written element by
 * element, with added and updated nodes passed through serializeNodeDocument and removed nodes
 * written as plain strings. The JSON content type is added only when the body is not empty and no
 * Content-Type header is already set.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.UpdateSignalCatalogRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class UpdateSignalCatalogOperationSerializer : HttpSerializer.NonStreaming<UpdateSignalCatalogRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSignalCatalogRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            // Every request uses the same path, so the URL alone does not tell this operation
            // apart from others.
            path.encoded = "/"
        }
        val payload = serializeUpdateSignalCatalogOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type value already on the request unchanged.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }

}

/**
 * Descriptors are built on each call, and their field order defines the object's layout.
 */
internal fun serializeUpdateSignalCatalogOperationBody(context: ExecutionContext, input: UpdateSignalCatalogRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NODESTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodesToAdd"))
    val NODESTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodesToRemove"))
    val NODESTOUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodesToUpdate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NODESTOADD_DESCRIPTOR)
        field(NODESTOREMOVE_DESCRIPTOR)
        field(NODESTOUPDATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null optional fields are left out of the JSON entirely, while name is always written.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        field(NAME_DESCRIPTOR, input.name)
        // Only null is checked, so an empty list is still sent as an empty array.
        input.nodesToAdd?.let { list ->
            listField(NODESTOADD_DESCRIPTOR) {
                for (el0 in list) serializeSdkSerializable(el0.asSdkSerializable(::serializeNodeDocument))
            }
        }
        input.nodesToRemove?.let { list ->
            listField(NODESTOREMOVE_DESCRIPTOR) {
                // Nodes to remove are written as plain strings, unlike the node documents written
                // for additions and updates.
                for (el0 in list) serializeString(el0)
            }
        }
        input.nodesToUpdate?.let { list ->
            listField(NODESTOUPDATE_DESCRIPTOR) {
                for (el0 in list) serializeSdkSerializable(el0.asSdkSerializable(::serializeNodeDocument))
            }
        }
    }
    return serializer.toByteArray()
}
