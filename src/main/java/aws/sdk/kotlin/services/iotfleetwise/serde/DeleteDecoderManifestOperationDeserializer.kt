package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DeleteDecoderManifestResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A non-2xx status is turned into a thrown exception before any success body is read.
 */
class DeleteDecoderManifestOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDecoderManifestResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDecoderManifestResponse {
        if (!call.response.status.isSuccess()) throwDeleteDecoderManifestError(context, call, payload)
        val builder = DeleteDecoderManifestResponse.Builder()
        // A null payload leaves the builder unset instead of failing.
        payload?.let { deserializeDeleteDecoderManifestOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
