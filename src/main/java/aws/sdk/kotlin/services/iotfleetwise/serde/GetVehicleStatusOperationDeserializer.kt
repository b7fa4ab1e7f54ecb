package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetVehicleStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetVehicleStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetVehicleStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetVehicleStatusResponse {
        // Any non-success status goes to the error path, which always throws.
        if (!call.response.status.isSuccess()) throwGetVehicleStatusError(context, call, payload)

        val builder = GetVehicleStatusResponse.Builder()
        // With no payload, every field keeps its builder default.
        payload?.let { deserializeGetVehicleStatusOperationBody(builder, it) }
        // Fills required members the body left unset, so build() does not fail on them.
        builder.correctErrors()
        return builder.build()
    }
}
