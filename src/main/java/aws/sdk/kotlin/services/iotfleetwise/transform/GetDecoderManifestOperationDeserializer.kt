/*
 * Turns the HTTP reply of a GetDecoderManifest call into a GetDecoderManifestResponse, passing
 * non-success statuses to the error path and otherwise filling a builder from the body.
 */
package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.GetDecoderManifestResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDecoderManifestOperationDeserializer : HttpDeserialize<GetDecoderManifestResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetDecoderManifestResponse {
        val response = call.response
        // Non-success statuses go to the error handler before the body is read.
        if (!response.status.isSuccess()) {
            throwGetDecoderManifestError(context, call)
        }

        val builder = GetDecoderManifestResponse.Builder()
        val payload = response.body.readAll()
        // A null body skips parsing, so the response comes from an untouched builder.
        if (payload != null) {
            deserializeGetDecoderManifestOperationBody(builder, payload)
        }

        return builder.build()
    }
}
