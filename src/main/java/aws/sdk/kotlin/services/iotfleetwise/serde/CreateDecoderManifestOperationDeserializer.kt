package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CreateDecoderManifestResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateDecoderManifestOperationDeserializer : HttpDeserializer.NonStreaming<CreateDecoderManifestResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDecoderManifestResponse {
        if (!call.response.status.isSuccess()) throwCreateDecoderManifestError(context, call, payload)
        val builder = CreateDecoderManifestResponse.Builder()
        if (payload != null) deserializeCreateDecoderManifestOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
