/*
 * Turns a CreateFleetRequest into an HTTP request. serialize sets POST to the root path, asks
 * serializeCreateFleetOperationBody for the JSON bytes and attaches them as the body. The body
 * function writes the required fleetId and signalCatalogArn, the optional description, and the
 * tags list, writing each tag through serializeTagDocument.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CreateFleetRequest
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

internal class CreateFleetOperationSerializer : HttpSerializer.NonStreaming<CreateFleetRequest> {
    override fun serialize(context: ExecutionContext, input: CreateFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed; the request's fields travel in the JSON body, not in the URL.
            path.encoded = "/"
        }
        val payload = serializeCreateFleetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing adds the awsJson 1.0 content type only when no Content-Type is already
        // present, and only for a non-empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

/**
 * A new JsonSerializer is made on each call, so separate bodies never share writer state.
 */
internal fun serializeCreateFleetOperationBody(context: ExecutionContext, input: CreateFleetRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleetId"))
    val SIGNALCATALOGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("signalCatalogArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
        field(SIGNALCATALOGARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        field(FLEETID_DESCRIPTOR, input.fleetId)
        field(SIGNALCATALOGARN_DESCRIPTOR, input.signalCatalogArn)
        // A null tags list omits the key, while an empty one writes an empty array.
        input.tags?.let { list ->
            listField(TAGS_DESCRIPTOR) {
                for (el0 in list) {
                    // asSdkSerializable pairs each tag with serializeTagDocument, so the list
                    // writer can emit the tag as a nested object.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // toByteArray returns the finished JSON once the struct block has closed.
    return serializer.toByteArray()
}
