package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.UpdateFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateFleetOperationDeserializer : HttpDeserializer.NonStreaming<UpdateFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateFleetResponse {
        val response = call.response
        // A non-success status throws here, so no response is built from an error body.
        if (!response.status.isSuccess()) throwUpdateFleetError(context, call, payload)
        val builder = UpdateFleetResponse.Builder()
        // A null payload skips body parsing, leaving the builder unfilled.
        if (payload != null) deserializeUpdateFleetOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
