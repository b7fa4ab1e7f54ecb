package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CreateFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateFleetOperationDeserializer : HttpDeserializer.NonStreaming<CreateFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateFleetResponse {
        val response = call.response
        // A non-success status throws here, so no response is built from an error body.
        if (!response.status.isSuccess()) throwCreateFleetError(context, call, payload)
        val builder = CreateFleetResponse.Builder()
        // A null payload skips body parsing, leaving the builder unfilled.
        if (payload != null) deserializeCreateFleetOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
