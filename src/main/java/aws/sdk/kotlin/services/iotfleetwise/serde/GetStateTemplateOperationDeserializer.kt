package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetStateTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetStateTemplateOperationDeserializer : HttpDeserializer.NonStreaming<GetStateTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetStateTemplateResponse {
        val response = call.response
        // A non-success status always throws, so the response is never built from an error body.
        if (!response.status.isSuccess()) {
            throwGetStateTemplateError(context, call, payload)
        }
        val builder = GetStateTemplateResponse.Builder()
        // A null payload yields a response built from an empty builder.
        if (payload != null) {
            deserializeGetStateTemplateOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
