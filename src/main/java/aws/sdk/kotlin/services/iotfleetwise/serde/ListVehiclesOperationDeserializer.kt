package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.ListVehiclesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListVehiclesOperationDeserializer : HttpDeserializer.NonStreaming<ListVehiclesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListVehiclesResponse {
        if (!call.response.status.isSuccess()) throwListVehiclesError(context, call, payload)
        val builder = ListVehiclesResponse.Builder()
        if (payload != null) deserializeListVehiclesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
