/*
 * Builds the HTTP request for the ImportSignalCatalog call: a POST to the root path whose body is
 * a JSON object made from the request model. The serializer class sets the method and path, then
 * calls the body function. That function describes the four JSON fields and writes them inside one
 * struct. The class then attaches the returned bytes and adds a Content-Type header.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.ImportSignalCatalogRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class ImportSignalCatalogOperationSerializer : HttpSerializer.NonStreaming<ImportSignalCatalogRequest> {
    override fun serialize(context: ExecutionContext, input: ImportSignalCatalogRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every input value travels in the JSON body, so the path stays fixed at "/" and no query
        // or header parameters are set.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The whole request body is built in memory as a byte array.
        val payload = serializeImportSignalCatalogOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only set when there is a body, and setMissing keeps any value already
        // placed on the request.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeImportSignalCatalogOperationBody(context: ExecutionContext, input: ImportSignalCatalogRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on each call and map the model properties to the JSON keys
    // "description", "name", "tags" and "vss".
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val VSS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vss"))
    // Groups the four field descriptors into the object descriptor that the struct below is
    // written against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VSS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // The name is passed with no null check, unlike the other three fields, which are skipped
        // when null so their keys are absent from the JSON.
        field(NAME_DESCRIPTOR, input.name)
        input.tags?.let { list ->
            listField(TAGS_DESCRIPTOR) {
                for (el0 in list) {
                    // Each tag is written as a nested JSON object by serializeTagDocument, in list
                    // order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        // The vss value is written as a nested object by serializeFormattedVssDocument.
        input.vss?.let { field(VSS_DESCRIPTOR, it, ::serializeFormattedVssDocument) }
    }
    // These accumulated JSON bytes become the request body in serialize.
    return serializer.toByteArray()
}
