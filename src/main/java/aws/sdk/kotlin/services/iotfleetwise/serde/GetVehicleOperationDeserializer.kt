package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetVehicleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetVehicleOperationDeserializer : HttpDeserializer.NonStreaming<GetVehicleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetVehicleResponse {
        if (!call.response.status.isSuccess()) throwGetVehicleError(context, call, payload ?: ByteArray(0))
        val builder = GetVehicleResponse.Builder()
        if (payload != null) deserializeGetVehicleOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
