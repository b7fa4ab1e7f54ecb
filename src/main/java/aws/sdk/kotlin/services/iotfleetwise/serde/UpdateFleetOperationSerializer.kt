/*
 * Turns an UpdateFleetRequest into a POST request to the root path, with a JSON object as its
 * body. The serializer class sets the method, path and headers. It hands the body bytes off to
 * serializeUpdateFleetOperationBody, so the two must agree on which fields the body carries.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.UpdateFleetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class UpdateFleetOperationSerializer : HttpSerializer.NonStreaming<UpdateFleetRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeUpdateFleetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only added when the body isn't Empty. setMissing keeps any Content-Type
        // value already set on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeUpdateFleetOperationBody(context: ExecutionContext, input: UpdateFleetRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(FLEETID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // description is left out of the object when null, while fleetId is always written; with
        // description null and fleetId "f1" the body is {"fleetId":"f1"}.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        field(FLEETID_DESCRIPTOR, input.fleetId)
    }

    return serializer.toByteArray()
}
