package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DisassociateVehicleFleetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisassociateVehicleFleetOperationSerializer : HttpSerializer.NonStreaming<DisassociateVehicleFleetRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateVehicleFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request goes to the root path. fleetId and vehicleName travel in the JSON
            // body.
            path.encoded = "/"
        }

        val payload = serializeDisassociateVehicleFleetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The header is added only for a non-empty body, and setMissing keeps any Content-Type
        // that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}
