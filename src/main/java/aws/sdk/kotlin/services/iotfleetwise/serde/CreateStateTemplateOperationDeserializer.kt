package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CreateStateTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateStateTemplateOperationDeserializer : HttpDeserializer.NonStreaming<CreateStateTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateStateTemplateResponse {
        if (!call.response.status.isSuccess()) throwCreateStateTemplateError(context, call, payload)
        val builder = CreateStateTemplateResponse.Builder()
        if (payload != null) deserializeCreateStateTemplateOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
