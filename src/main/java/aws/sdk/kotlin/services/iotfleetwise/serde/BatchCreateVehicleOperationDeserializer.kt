package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.BatchCreateVehicleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchCreateVehicleOperationDeserializer : HttpDeserializer.NonStreaming<BatchCreateVehicleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchCreateVehicleResponse {
        if (!call.response.status.isSuccess()) throwBatchCreateVehicleError(context, call, payload)
        val builder = BatchCreateVehicleResponse.Builder()
        if (payload != null) deserializeBatchCreateVehicleOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
