/*
 * Builds the HTTP request for creating a state template: a POST to the root path whose body is a
 * JSON object holding the request's members. The serializer class sets the method and path, then
 * calls serializeCreateStateTemplateOperationBody for the bytes and wraps them as the body. It
 * adds a JSON 1.0 content type only when that body is not Empty. The body function declares one
 * field descriptor per member and registers them in an object descriptor. It writes each member
 * only when it is non-null, so absent members are left out of the JSON rather than written as
 * null.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CreateStateTemplateRequest
import aws.sdk.kotlin.services.iotfleetwise.model.Tag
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

internal class CreateStateTemplateOperationSerializer : HttpSerializer.NonStreaming<CreateStateTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: CreateStateTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The path is always "/" with no labels or query parameters, so every request member
        // travels in the JSON body.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeCreateStateTemplateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not HttpBody.Empty; an Empty body goes out
        // with no Content-Type set here.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeCreateStateTemplateOperationBody(context: ExecutionContext, input: CreateStateTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are built again on every call; each pairs a serial kind with the JSON key
    // its member is written under.
    val DATAEXTRADIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dataExtraDimensions"))

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))

    val METADATAEXTRADIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metadataExtraDimensions"))

    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

    val SIGNALCATALOGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("signalCatalogArn"))

    val STATETEMPLATEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stateTemplateProperties"))

    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))

    // Groups the seven field descriptors into the object descriptor that serializeStruct uses to
    // open and close the JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAEXTRADIMENSIONS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(METADATAEXTRADIMENSIONS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SIGNALCATALOGARN_DESCRIPTOR)
        field(STATETEMPLATEPROPERTIES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is skipped entirely, while an empty list is still written as an empty JSON
        // array, e.g. dataExtraDimensions = emptyList() gives "dataExtraDimensions": [].
        input.dataExtraDimensions?.let { dataExtraDimensionsValue ->
            listField(DATAEXTRADIMENSIONS_DESCRIPTOR) {
                for (dataExtraDimensionsEntry0 in dataExtraDimensionsValue) {
                    serializeString(dataExtraDimensionsEntry0)
                }
            }
        }
        input.description?.let { descriptionValue ->
            field(DESCRIPTION_DESCRIPTOR, descriptionValue)
        }
        input.metadataExtraDimensions?.let { metadataExtraDimensionsValue ->
            listField(METADATAEXTRADIMENSIONS_DESCRIPTOR) {
                for (metadataExtraDimensionsEntry0 in metadataExtraDimensionsValue) {
                    serializeString(metadataExtraDimensionsEntry0)
                }
            }
        }
        input.name?.let { nameValue ->
            field(NAME_DESCRIPTOR, nameValue)
        }
        input.signalCatalogArn?.let { signalCatalogArnValue ->
            field(SIGNALCATALOGARN_DESCRIPTOR, signalCatalogArnValue)
        }
        input.stateTemplateProperties?.let { stateTemplatePropertiesValue ->
            listField(STATETEMPLATEPROPERTIES_DESCRIPTOR) {
                for (stateTemplatePropertiesEntry0 in stateTemplatePropertiesValue) {
                    serializeString(stateTemplatePropertiesEntry0)
                }
            }
        }
        // Each tag element is written through asSdkSerializable with serializeTagDocument, rather
        // than as a plain string like the elements of the other three lists.
        input.tags?.let { tagsValue ->
            listField(TAGS_DESCRIPTOR) {
                for (tagsEntry0 in tagsValue) {
                    serializeSdkSerializable(tagsEntry0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // The bytes are taken only after serializeStruct has closed the object, so they hold one
    // complete JSON document.
    return serializer.toByteArray()
}
