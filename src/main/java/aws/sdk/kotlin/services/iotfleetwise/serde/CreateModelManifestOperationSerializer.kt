/*
 * Builds the HTTP request for creating a model manifest. serialize sets a POST to the root path
 * and then calls serializeCreateModelManifestOperationBody, which turns the input into JSON bytes
 * that become the request body. The body function first declares a descriptor per JSON key and
 * then writes the fields inside one struct in the order listed.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CreateModelManifestRequest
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

public class CreateModelManifestOperationSerializer : HttpSerializer.NonStreaming<CreateModelManifestRequest> {
    override fun serialize(context: ExecutionContext, input: CreateModelManifestRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The path is always "/"; the input travels only in the request body.
            path.encoded = "/"
        }

        // The body is built even when every optional field is null, because name, nodes and
        // signalCatalogArn are written regardless.
        val payload = serializeCreateModelManifestOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder; an empty body gets
            // none.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }

}

internal fun serializeCreateModelManifestOperationBody(context: ExecutionContext, input: CreateModelManifestRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its kind; OBJ_DESCRIPTOR groups them so
    // serializeStruct knows the object's fields.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodes"))
    val SIGNALCATALOGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("signalCatalogArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NODES_DESCRIPTOR)
        field(SIGNALCATALOGARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Description and tags are left out of the JSON when null, while the other three fields
        // are always written.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        field(NAME_DESCRIPTOR, input.name)
        // The nodes list is written unconditionally, so an empty list still yields the key with no
        // elements.
        listField(NODES_DESCRIPTOR) {
            for (el0 in input.nodes) serializeString(el0)
        }
        field(SIGNALCATALOGARN_DESCRIPTOR, input.signalCatalogArn)
        input.tags?.let { list ->
            listField(TAGS_DESCRIPTOR) {
                for (el0 in list) {
                    // Each tag is written by serializeTagDocument, wrapped by asSdkSerializable so
                    // the list serializer can call it.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // These bytes are the whole JSON object, which serialize wraps as the request body.
    return serializer.toByteArray()
}
