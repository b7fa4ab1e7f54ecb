package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DeleteFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteFleetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFleetResponse {
        val response = call.response
        // throwDeleteFleetError returns Nothing, so a non-success status never reaches the
        // builder.
        if (!response.status.isSuccess()) throwDeleteFleetError(context, call, payload)
        val builder = DeleteFleetResponse.Builder()
        // A null payload leaves arn and id unset instead of failing.
        payload?.also { deserializeDeleteFleetOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
