/*
 * Builds the HTTP request for listing vehicles: a POST to the root path whose body is a JSON
 * object holding only the request's non-null members. The serializer class creates the request
 * builder, sets the method and path, then calls serializeListVehiclesOperationBody for the body
 * bytes. It adds the JSON 1.0 content type only when that body is not empty. The body function
 * declares one field descriptor per JSON member, groups them into an object descriptor, and writes
 * each member only when its input value is present.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.ListVehiclesRequest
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

internal class ListVehiclesOperationSerializer : HttpSerializer.NonStreaming<ListVehiclesRequest> {
    override fun serialize(context: ExecutionContext, input: ListVehiclesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The body is produced as a complete byte array before it is attached, so the whole JSON
        // document is built in memory.
        val payload = serializeListVehiclesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder unchanged and only fills
            // it in when absent.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeListVehiclesOperationBody(context: ExecutionContext, input: ListVehiclesRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON member name with its kind; the serializer writes under these
    // names, so they must match the service's expected member names.
    val ATTRIBUTENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributeNames"))
    val ATTRIBUTEVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributeValues"))
    val LISTRESPONSESCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("listResponseScope"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val MODELMANIFESTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelManifestArn"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTENAMES_DESCRIPTOR)
        field(ATTRIBUTEVALUES_DESCRIPTOR)
        field(LISTRESPONSESCOPE_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(MODELMANIFESTARN_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the member out of the JSON entirely, while an empty list still writes
        // the member with an empty array.
        if (input.attributeNames != null) {
            listField(ATTRIBUTENAMES_DESCRIPTOR) {
                for (el0 in input.attributeNames) {
                    serializeString(el0)
                }
            }
        }
        if (input.attributeValues != null) {
            listField(ATTRIBUTEVALUES_DESCRIPTOR) {
                for (el0 in input.attributeValues) {
                    serializeString(el0)
                }
            }
        }
        // The enum is written by its value string rather than by its Kotlin name.
        input.listResponseScope?.let { field(LISTRESPONSESCOPE_DESCRIPTOR, it.value) }
        // Each scalar member is skipped when null; with only nextToken set, the object holds just
        // that one member.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.modelManifestArn?.let { field(MODELMANIFESTARN_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
