package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DisassociateVehicleFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisassociateVehicleFleetOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateVehicleFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateVehicleFleetResponse {
        val response = call.response
        // Any non-success status throws before a response is built.
        if (!response.status.isSuccess()) throwDisassociateVehicleFleetError(context, call, payload)

        // The success response has no members, so the payload is never read on this path.
        val builder = DisassociateVehicleFleetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
