package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.BatchUpdateVehicleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchUpdateVehicleOperationDeserializer : HttpDeserializer.NonStreaming<BatchUpdateVehicleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchUpdateVehicleResponse {
        if (!call.response.status.isSuccess()) throwBatchUpdateVehicleError(context, call, payload)
        val builder = BatchUpdateVehicleResponse.Builder()
        if (payload != null) deserializeBatchUpdateVehicleOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
