package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.DeleteVehicleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteVehicleOperationDeserializer : HttpDeserialize<DeleteVehicleResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteVehicleResponse {
        val response = call.response
        // Non-success statuses never reach the body parsing below, because throwDeleteVehicleError
        // returns Nothing.
        if (!response.status.isSuccess()) {
            throwDeleteVehicleError(context, call)
        }

        val builder = DeleteVehicleResponse.Builder()
        val payload = response.body.readAll()
        // A response with no body yields a response whose fields are all unset.
        if (payload != null) {
            deserializeDeleteVehicleOperationBody(builder, payload)
        }
        return builder.build()
    }
}
