package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetCampaignResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCampaignOperationDeserializer() : HttpDeserializer.NonStreaming<GetCampaignResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCampaignResponse {
        val response = call.response
        // A non-success status is handed to the error function, so the code below runs only for
        // success responses.
        if (!response.status.isSuccess()) throwGetCampaignError(context, call, payload)

        val builder = GetCampaignResponse.Builder()
        // A null payload still yields a response, built from the corrected defaults.
        if (payload != null) {
            deserializeGetCampaignOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
