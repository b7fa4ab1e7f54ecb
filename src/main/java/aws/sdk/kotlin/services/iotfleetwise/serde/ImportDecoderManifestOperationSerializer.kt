/*
 * Serializes an ImportDecoderManifest request into an HTTP POST whose body is a JSON object. The
 * operation serializer sets the method and path, then passes the request to the body function,
 * which writes the name and the networkFileDefinitions list. Each list element is written by
 * serializeNetworkFileDefinitionDocument.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.ImportDecoderManifestRequest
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

internal class ImportDecoderManifestOperationSerializer : HttpSerializer.NonStreaming<ImportDecoderManifestRequest> {
    /**
     * Builds a fresh request builder on each call, so no state carries over between requests.
     */
    override fun serialize(context: ExecutionContext, input: ImportDecoderManifestRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always the root "/" and no request fields are placed in the URL.
            path.encoded = "/"
        }
        val payload = serializeImportDecoderManifestOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing leaves any value already
        // set in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeImportDecoderManifestOperationBody(context: ExecutionContext, input: ImportDecoderManifestRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and their JSON names set the keys written into
    // the object.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NETWORKFILEDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkFileDefinitions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(NETWORKFILEDEFINITIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the JSON object rather than written as null.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // A null list omits the key entirely, while an empty list is still written as an empty
        // JSON array.
        input.networkFileDefinitions?.let { networkFileDefinitions ->
            listField(NETWORKFILEDEFINITIONS_DESCRIPTOR) {
                for (el in networkFileDefinitions) {
                    // Each element is written through serializeNetworkFileDefinitionDocument,
                    // keeping list order.
                    serializeSdkSerializable(el.asSdkSerializable(::serializeNetworkFileDefinitionDocument))
                }
            }
        }
    }
    // For example, a request with name "m" and a null list gives {"name":"m"}, and one with both
    // fields null gives {}.
    return serializer.toByteArray()
}
