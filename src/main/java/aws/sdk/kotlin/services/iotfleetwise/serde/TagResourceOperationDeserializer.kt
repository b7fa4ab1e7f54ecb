package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.TagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): TagResourceResponse {
        // A non-success status goes to throwTagResourceError with the raw payload.
        if (!call.response.status.isSuccess()) throwTagResourceError(context, call, payload)

        // On success the payload is never read, because the response carries no fields.
        return TagResourceResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
