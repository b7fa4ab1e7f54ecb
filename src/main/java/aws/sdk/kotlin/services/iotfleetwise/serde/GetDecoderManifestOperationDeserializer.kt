package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetDecoderManifestResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDecoderManifestOperationDeserializer() : HttpDeserializer.NonStreaming<GetDecoderManifestResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDecoderManifestResponse {
        val response = call.response
        // Error statuses are handed to the error function. Only successful calls reach the builder
        // below.
        if (!response.status.isSuccess()) throwGetDecoderManifestError(context, call, payload)

        val builder = GetDecoderManifestResponse.Builder()
        // With no payload, the response holds only what correctErrors supplies.
        if (payload != null) {
            deserializeGetDecoderManifestOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
