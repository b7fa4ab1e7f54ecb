/*
 * Turns a GetVehicleStatusRequest into an HTTP request for a JSON 1.0 protocol. serialize sets the
 * method and root path, then calls the body helper, which writes the request's vehicleName into a
 * one-field JSON object. The returned bytes become the request body, and the body's kind decides
 * whether a Content-Type header is added.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetVehicleStatusRequest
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

class GetVehicleStatusOperationSerializer : HttpSerializer.NonStreaming<GetVehicleStatusRequest> {
    override fun serialize(context: ExecutionContext, input: GetVehicleStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        // Every input goes in the JSON body, so the request is always a POST to the root path.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeGetVehicleStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder and fills in the JSON
            // 1.0 type only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}

internal fun serializeGetVehicleStatusOperationBody(context: ExecutionContext, input: GetVehicleStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on each call, and the JSON key is "vehicleName", so a request naming
    // "car1" yields {"vehicleName":"car1"}.
    val VEHICLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vehicleName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VEHICLENAME_DESCRIPTOR)
    }
    // The object descriptor and the field written inside the lambda must name the same descriptor.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(VEHICLENAME_DESCRIPTOR, input.vehicleName)
    }
    // serialize wraps these accumulated bytes with HttpBody.fromBytes.
    return serializer.toByteArray()
}
