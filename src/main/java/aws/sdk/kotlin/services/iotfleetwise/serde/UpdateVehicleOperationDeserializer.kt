package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.UpdateVehicleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateVehicleOperationDeserializer : HttpDeserializer.NonStreaming<UpdateVehicleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateVehicleResponse {
        // A non-success status goes to throwUpdateVehicleError before any body parsing.
        if (!call.response.status.isSuccess()) {
            throwUpdateVehicleError(context, call, payload)
        }
        val builder = UpdateVehicleResponse.Builder()
        // A null payload leaves every response field unset.
        payload?.let { deserializeUpdateVehicleOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
