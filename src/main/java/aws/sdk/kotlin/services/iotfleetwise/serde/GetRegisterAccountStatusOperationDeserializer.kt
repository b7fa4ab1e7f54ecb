package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetRegisterAccountStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetRegisterAccountStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetRegisterAccountStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRegisterAccountStatusResponse {
        val response = call.response
        // Any non-success status throws before the builder is created, so error bodies never reach
        // the response parser.
        if (!response.status.isSuccess()) {
            throwGetRegisterAccountStatusError(context, call, payload)
        }

        val builder = GetRegisterAccountStatusResponse.Builder()
        // With no payload, the builder stays empty but is still passed through correctErrors
        // before build.
        if (payload != null) {
            deserializeGetRegisterAccountStatusOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
