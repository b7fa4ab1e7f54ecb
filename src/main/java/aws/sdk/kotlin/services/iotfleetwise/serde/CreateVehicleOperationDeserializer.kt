package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CreateVehicleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateVehicleOperationDeserializer : HttpDeserializer.NonStreaming<CreateVehicleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateVehicleResponse {
        // A non-success status goes to throwCreateVehicleError before the body is read as a
        // success response.
        if (!call.response.status.isSuccess()) throwCreateVehicleError(context, call, payload)

        val builder = CreateVehicleResponse.Builder()

        // With no payload, the response holds only what the builder and correctErrors supply.
        if (payload != null) {
            deserializeCreateVehicleOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
