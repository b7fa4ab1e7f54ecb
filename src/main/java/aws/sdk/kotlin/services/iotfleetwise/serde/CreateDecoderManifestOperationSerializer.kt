/*
 * Turns a CreateDecoderManifestRequest into an HTTP POST to the root path with a JSON object as
 * its body. The serializer class sets the method, path and Content-Type header. It gets the body
 * bytes from serializeCreateDecoderManifestOperationBody. That function declares one field
 * descriptor per request member, groups them into an object descriptor, and writes each member
 * that is present into a JsonSerializer before returning the finished bytes.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CreateDecoderManifestRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Only the HTTP envelope is built here; all member data goes into the body.
 */
internal class CreateDecoderManifestOperationSerializer : HttpSerializer.NonStreaming<CreateDecoderManifestRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDecoderManifestRequest) =
        HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The path is fixed, so no input member ends up in the URL.
            path.encoded = "/"
        }
        // The whole body is serialized into a byte array before it is attached, so its length is
        // known up front.
        body = HttpBody.fromBytes(serializeCreateDecoderManifestOperationBody(context, input))

        // The JSON Content-Type is added only when there is a body, and setMissing leaves any
        // Content-Type already on the builder untouched.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.0")
    }
}

internal fun serializeCreateDecoderManifestOperationBody(context: ExecutionContext, input: CreateDecoderManifestRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call; each JsonSerialName string is the exact key written
    // into the JSON object.
    val DEFAULTFORUNMAPPEDSIGNALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("defaultForUnmappedSignals"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val MODELMANIFESTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelManifestArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NETWORKINTERFACES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkInterfaces"))
    val SIGNALDECODERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("signalDecoders"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTFORUNMAPPEDSIGNALS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(MODELMANIFESTARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKINTERFACES_DESCRIPTOR)
        field(SIGNALDECODERS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null optional members are omitted entirely rather than written as JSON null; the enum
        // goes out as its wire string from value.
        input.defaultForUnmappedSignals?.let { field(DEFAULTFORUNMAPPEDSIGNALS_DESCRIPTOR, it.value) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // These two members are written with no null check, so they appear in every body.
        field(MODELMANIFESTARN_DESCRIPTOR, input.modelManifestArn)
        field(NAME_DESCRIPTOR, input.name)
        // A null list drops the key, while an empty list writes an empty array; each element is
        // written by its own document serializer through asSdkSerializable.
        input.networkInterfaces?.let {listField(NETWORKINTERFACES_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(el0.asSdkSerializable(::serializeNetworkInterfaceDocument)) } } }
        input.signalDecoders?.let {listField(SIGNALDECODERS_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(el0.asSdkSerializable(::serializeSignalDecoderDocument)) } } }
        input.tags?.let {listField(TAGS_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument)) } } }
    }
    // For example, modelManifestArn "a", name "m" and nothing else give
    // {"modelManifestArn":"a","name":"m"}.
    return serializer.toByteArray()
}
