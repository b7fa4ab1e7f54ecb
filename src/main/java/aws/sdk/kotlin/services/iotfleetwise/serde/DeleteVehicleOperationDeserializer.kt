package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DeleteVehicleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteVehicleOperationDeserializer : HttpDeserializer.NonStreaming<DeleteVehicleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteVehicleResponse {
        val response = call.response
        // Non-success statuses never reach the body parsing below, because throwDeleteVehicleError
        // returns Nothing.
        if (!response.status.isSuccess()) {
            throwDeleteVehicleError(context, call, payload)
        }

        val builder = DeleteVehicleResponse.Builder()
        // A response with no body yields a response whose fields are all unset.
        if (payload != null) {
            deserializeDeleteVehicleOperationBody(builder, payload)
        }
        return builder.build()
    }
}
