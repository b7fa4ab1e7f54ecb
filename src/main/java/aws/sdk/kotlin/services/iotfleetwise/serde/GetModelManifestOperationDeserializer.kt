package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetModelManifestResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetModelManifestOperationDeserializer : HttpDeserializer.NonStreaming<GetModelManifestResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetModelManifestResponse {
        val response = call.response
        // A non-success status always throws, because the error helper returns Nothing, so the
        // code below only ever parses success bodies.
        if (!response.status.isSuccess()) {
            throwGetModelManifestError(context, call, payload)
        }

        val builder = GetModelManifestResponse.Builder()
        // A null payload leaves every field unset, and correctErrors still runs on the empty
        // builder.
        if (payload != null) {
            deserializeGetModelManifestOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
