package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetSignalCatalogResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSignalCatalogOperationDeserializer : HttpDeserializer.NonStreaming<GetSignalCatalogResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSignalCatalogResponse {
        // The error path always throws, so the rest runs only for a success status.
        if (!call.response.status.isSuccess()) throwGetSignalCatalogError(context, call, payload)
        val builder = GetSignalCatalogResponse.Builder()
        // With no payload, body parsing is skipped, but the builder is still corrected and built.
        if (payload != null) {
            deserializeGetSignalCatalogOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
