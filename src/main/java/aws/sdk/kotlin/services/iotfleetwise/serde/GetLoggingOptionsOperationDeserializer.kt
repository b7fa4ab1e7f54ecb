package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetLoggingOptionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLoggingOptionsOperationDeserializer : HttpDeserializer.NonStreaming<GetLoggingOptionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLoggingOptionsResponse {
        if (!call.response.status.isSuccess()) throwGetLoggingOptionsError(context, call, payload)
        val builder = GetLoggingOptionsResponse.Builder()
        if (payload != null) deserializeGetLoggingOptionsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
