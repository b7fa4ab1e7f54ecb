package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.RegisterAccountResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RegisterAccountOperationDeserializer : HttpDeserializer.NonStreaming<RegisterAccountResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterAccountResponse {
        if (!call.response.status.isSuccess()) throwRegisterAccountError(context, call, payload)
        val builder = RegisterAccountResponse.Builder()
        if (payload != null) deserializeRegisterAccountOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
