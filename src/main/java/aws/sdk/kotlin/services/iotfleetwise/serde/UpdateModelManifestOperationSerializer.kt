/*
 * Builds the POST request for UpdateModelManifest. The class sets the method, root path and
 * Content-Type, and serializeUpdateModelManifestOperationBody writes the request as one JSON
 * object. Optional fields are written only when set, so an unset field is sent as a missing key
 * rather than a JSON null.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.UpdateModelManifestRequest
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

internal class UpdateModelManifestOperationSerializer : HttpSerializer.NonStreaming<UpdateModelManifestRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateModelManifestRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeUpdateModelManifestOperationBody(context, input))
        // The header is added only for a non-Empty body and never overrides a Content-Type already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeUpdateModelManifestOperationBody(context: ExecutionContext, input: UpdateModelManifestRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NODESTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodesToAdd"))
    val NODESTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodesToRemove"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NODESTOADD_DESCRIPTOR)
        field(NODESTOREMOVE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // name is the only field written unconditionally; description, both node lists and status
        // are skipped when null.
        field(NAME_DESCRIPTOR, input.name)
        // A non-null list is written as a JSON array of strings in list order. An empty list still
        // sends "nodesToAdd":[], while null leaves the key out.
        input.nodesToAdd?.let {
            listField(NODESTOADD_DESCRIPTOR) {
                for (el in it) {
                    serializeString(el)
                }
            }
        }
        input.nodesToRemove?.let {
            listField(NODESTOREMOVE_DESCRIPTOR) {
                for (el in it) {
                    serializeString(el)
                }
            }
        }
        // The status enum is written as the string from its value property.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }

    return serializer.toByteArray()
}
