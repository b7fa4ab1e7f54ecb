package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.UpdateStateTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateStateTemplateOperationDeserializer : HttpDeserializer.NonStreaming<UpdateStateTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateStateTemplateResponse {
        if (!call.response.status.isSuccess()) throwUpdateStateTemplateError(context, call, payload)
        val builder = UpdateStateTemplateResponse.Builder()
        if (payload != null) deserializeUpdateStateTemplateOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
