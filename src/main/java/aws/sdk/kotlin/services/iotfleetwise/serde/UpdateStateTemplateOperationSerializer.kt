/*
 * Turns an UpdateStateTemplateRequest into an HTTP POST to the root path whose body is a JSON
 * object. The serializer class builds the request shell and delegates the body to
 * serializeUpdateStateTemplateOperationBody, then sets the JSON content type. The body function
 * declares one field descriptor per request property, groups them into an object descriptor, and
 * writes only the properties that are non-null. List properties are written as JSON arrays of
 * strings in their input order.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.UpdateStateTemplateRequest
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

class UpdateStateTemplateOperationSerializer : HttpSerializer.NonStreaming<UpdateStateTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateStateTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Nothing from the input goes into the URL, so the identifier reaches the service only
            // through the JSON body.
            path.encoded = "/"
        }
        val payload = serializeUpdateStateTemplateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is added only for a non-empty body, and setMissing leaves any
        // Content-Type already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

/**
 * The keys follow the order of the writes below. For example, identifier "t1" with
 * stateTemplatePropertiesToAdd ["a","b"] and every other property null gives
 * {"identifier":"t1","stateTemplatePropertiesToAdd":["a","b"]}.
 */
internal fun serializeUpdateStateTemplateOperationBody(context: ExecutionContext, input: UpdateStateTemplateRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val dataExtraDimensionsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dataExtraDimensions"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val identifierDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val metadataExtraDimensionsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metadataExtraDimensions"))
    val stateTemplatePropertiesToAddDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stateTemplatePropertiesToAdd"))
    val stateTemplatePropertiesToRemoveDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stateTemplatePropertiesToRemove"))
    // The JsonSerialName on each descriptor is the exact key written, so a spelling change here
    // changes the wire format.
    val objDescriptor = SdkObjectDescriptor.build {
        field(dataExtraDimensionsDescriptor)
        field(descriptionDescriptor)
        field(identifierDescriptor)
        field(metadataExtraDimensionsDescriptor)
        field(stateTemplatePropertiesToAddDescriptor)
        field(stateTemplatePropertiesToRemoveDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // A null list is omitted entirely, but an empty list is still written as [], so absent and
        // empty remain distinguishable to the receiver.
        if (input.dataExtraDimensions != null) {
            listField(dataExtraDimensionsDescriptor) {
                input.dataExtraDimensions.forEach { el0 -> serializeString(el0) }
            }
        }

        // Null strings produce no key at all rather than a JSON null.
        input.description?.let { field(descriptionDescriptor, it) }

        input.identifier?.let { field(identifierDescriptor, it) }

        if (input.metadataExtraDimensions != null) {
            listField(metadataExtraDimensionsDescriptor) {
                input.metadataExtraDimensions.forEach { el0 -> serializeString(el0) }
            }
        }

        if (input.stateTemplatePropertiesToAdd != null) {
            listField(stateTemplatePropertiesToAddDescriptor) {
                input.stateTemplatePropertiesToAdd.forEach { el0 -> serializeString(el0) }
            }
        }

        if (input.stateTemplatePropertiesToRemove != null) {
            listField(stateTemplatePropertiesToRemoveDescriptor) {
                input.stateTemplatePropertiesToRemove.forEach { el0 -> serializeString(el0) }
            }
        }
    }
    return serializer.toByteArray()
}
