package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.UpdateModelManifestResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateModelManifestOperationDeserializer : HttpDeserializer.NonStreaming<UpdateModelManifestResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateModelManifestResponse {
        // Non-success statuses never reach the builder, because the error path returns Nothing and
        // always throws.
        if (!call.response.status.isSuccess()) {
            throwUpdateModelManifestError(context, call, payload)
        }

        val builder = UpdateModelManifestResponse.Builder()
        // A null payload yields a response with every field left unset.
        payload?.let { deserializeUpdateModelManifestOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
