package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.AssociateVehicleFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AssociateVehicleFleetOperationDeserializer : HttpDeserializer.NonStreaming<AssociateVehicleFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateVehicleFleetResponse  {
        val response = call.response
        // throwAssociateVehicleFleetError returns Nothing, so the builder below is only reached
        // for a success status and non-2xx never yields a response object.
        if (!response.status.isSuccess()) throwAssociateVehicleFleetError(context, call, payload)
        // The success response carries no members, so nothing is read from payload and an empty
        // builder is built.
        val builder = AssociateVehicleFleetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
