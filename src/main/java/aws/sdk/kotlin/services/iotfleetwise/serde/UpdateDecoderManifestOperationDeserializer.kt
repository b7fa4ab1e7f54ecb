package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.UpdateDecoderManifestResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDecoderManifestOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDecoderManifestResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDecoderManifestResponse {
        if (!call.response.status.isSuccess()) throwUpdateDecoderManifestError(context, call, payload)
        val builder = UpdateDecoderManifestResponse.Builder()
        if (payload != null) deserializeUpdateDecoderManifestOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
