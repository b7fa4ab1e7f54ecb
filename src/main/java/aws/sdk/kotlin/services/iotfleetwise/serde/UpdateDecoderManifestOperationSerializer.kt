/*
 * Builds the HTTP request for an UpdateDecoderManifest call. The serializer class sets the method
 * and path, then passes the input to the top-level body function, which writes the request as a
 * single JSON object and returns its bytes. That function declares a field descriptor for each
 * member and registers them in an object descriptor. It then writes each present member through a
 * JsonSerializer, handing nested network interfaces and signal decoders to
 * serializeNetworkInterfaceDocument and serializeSignalDecoderDocument. Each call creates a fresh
 * builder and serializer, so no state is shared between calls.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.UpdateDecoderManifestRequest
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

internal class UpdateDecoderManifestOperationSerializer : HttpSerializer.NonStreaming<UpdateDecoderManifestRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateDecoderManifestRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Method and path are the same for every call, so nothing about the request is carried in
        // the URL path.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeUpdateDecoderManifestOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-Empty body, and setMissing leaves any value already
        // present on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeUpdateDecoderManifestOperationBody(context: ExecutionContext, input: UpdateDecoderManifestRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on every call. Each one pairs a JSON key with a serial kind,
    // and the two Enum-kind fields are later written through their value property.
    val DEFAULTFORUNMAPPEDSIGNALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("defaultForUnmappedSignals"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NETWORKINTERFACESTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkInterfacesToAdd"))
    val NETWORKINTERFACESTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkInterfacesToRemove"))
    val NETWORKINTERFACESTOUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkInterfacesToUpdate"))
    val SIGNALDECODERSTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("signalDecodersToAdd"))
    val SIGNALDECODERSTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("signalDecodersToRemove"))
    val SIGNALDECODERSTOUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("signalDecodersToUpdate"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

    // All ten fields are registered here so that serializeStruct can use this descriptor to open
    // and close the one JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTFORUNMAPPEDSIGNALS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKINTERFACESTOADD_DESCRIPTOR)
        field(NETWORKINTERFACESTOREMOVE_DESCRIPTOR)
        field(NETWORKINTERFACESTOUPDATE_DESCRIPTOR)
        field(SIGNALDECODERSTOADD_DESCRIPTOR)
        field(SIGNALDECODERSTOREMOVE_DESCRIPTOR)
        field(SIGNALDECODERSTOUPDATE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null optional member is skipped, so its key is left out rather than written as null.
        // Name has no null check, so a request with only name set produces an object holding just
        // the name key.
        input.defaultForUnmappedSignals?.also { field(DEFAULTFORUNMAPPEDSIGNALS_DESCRIPTOR, it.value) }
        input.description?.also { field(DESCRIPTION_DESCRIPTOR, it) }
        field(NAME_DESCRIPTOR, input.name)
        // Only a null list is skipped. A non-null empty list still reaches listField with no
        // elements to write.
        input.networkInterfacesToAdd?.also { list ->
            listField(NETWORKINTERFACESTOADD_DESCRIPTOR) {
                for (element in list) {
                    serializeSdkSerializable(element.asSdkSerializable(::serializeNetworkInterfaceDocument))
                }
            }
        }
        // The remove lists hold plain strings written with serializeString, while the add and
        // update lists hold objects written by the document helpers.
        input.networkInterfacesToRemove?.also { list ->
            listField(NETWORKINTERFACESTOREMOVE_DESCRIPTOR) {
                for (element in list) {
                    serializeString(element)
                }
            }
        }
        input.networkInterfacesToUpdate?.also { list ->
            listField(NETWORKINTERFACESTOUPDATE_DESCRIPTOR) {
                for (element in list) {
                    serializeSdkSerializable(element.asSdkSerializable(::serializeNetworkInterfaceDocument))
                }
            }
        }
        input.signalDecodersToAdd?.also { list ->
            listField(SIGNALDECODERSTOADD_DESCRIPTOR) {
                for (element in list) {
                    serializeSdkSerializable(element.asSdkSerializable(::serializeSignalDecoderDocument))
                }
            }
        }
        input.signalDecodersToRemove?.also { list ->
            listField(SIGNALDECODERSTOREMOVE_DESCRIPTOR) {
                for (element in list) {
                    serializeString(element)
                }
            }
        }
        input.signalDecodersToUpdate?.also { list ->
            listField(SIGNALDECODERSTOUPDATE_DESCRIPTOR) {
                for (element in list) {
                    serializeSdkSerializable(element.asSdkSerializable(::serializeSignalDecoderDocument))
                }
            }
        }
        input.status?.also { field(STATUS_DESCRIPTOR, it.value) }
    }

    // The bytes are read only after serializeStruct has returned and the object is closed, and
    // they become the request body in serialize.
    return serializer.toByteArray()
}
