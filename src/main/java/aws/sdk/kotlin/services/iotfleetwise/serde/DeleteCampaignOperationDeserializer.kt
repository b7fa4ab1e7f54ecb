package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DeleteCampaignResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteCampaignOperationDeserializer : HttpDeserializer.NonStreaming<DeleteCampaignResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteCampaignResponse {
        val response = call.response
        // The status is checked before any body parsing, so throwDeleteCampaignError gets the raw
        // payload for error responses.
        if (!response.status.isSuccess()) {
            throwDeleteCampaignError(context, call, payload)
        }
        val builder = DeleteCampaignResponse.Builder()
        // A success with no body still returns a response, with no fields set.
        if (payload != null) {
            deserializeDeleteCampaignOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
