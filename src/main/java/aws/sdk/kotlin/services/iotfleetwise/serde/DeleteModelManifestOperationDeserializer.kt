package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DeleteModelManifestResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteModelManifestOperationDeserializer : HttpDeserializer.NonStreaming<DeleteModelManifestResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteModelManifestResponse {
        val response = call.response
        // The error path returns Nothing, so only success statuses are parsed below.
        if (!response.status.isSuccess()) throwDeleteModelManifestError(context, call, payload)
        val builder = DeleteModelManifestResponse.Builder()
        // A null payload yields a response with no fields set instead of an error.
        payload?.also { deserializeDeleteModelManifestOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
