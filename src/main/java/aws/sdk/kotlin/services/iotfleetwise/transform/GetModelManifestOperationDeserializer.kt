package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.GetModelManifestResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetModelManifestOperationDeserializer : HttpDeserialize<GetModelManifestResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetModelManifestResponse {
        val response = call.response
        // Non-2xx responses never reach body parsing: the error path always throws, so the builder
        // below only sees successful replies.
        if (!response.status.isSuccess()) throwGetModelManifestError(context, call)

        val builder = GetModelManifestResponse.Builder()
        val payload = response.body.readAll()
        // A missing body leaves every response field unset instead of failing.
        if (payload != null) {
            deserializeGetModelManifestOperationBody(builder, payload)
        }
        return builder.build()
    }
}
