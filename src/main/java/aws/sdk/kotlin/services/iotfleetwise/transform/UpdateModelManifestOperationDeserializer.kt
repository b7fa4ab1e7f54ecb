package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.UpdateModelManifestResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateModelManifestOperationDeserializer : HttpDeserialize<UpdateModelManifestResponse> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateModelManifestResponse {
        val response = call.response
        // A non-success status goes to the error path. It returns Nothing, so the body is never
        // parsed as a success response.
        if (!response.status.isSuccess()) {
            throwUpdateModelManifestError(context, call)
        }

        val builder = UpdateModelManifestResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves arn and name unset, so an empty response still builds instead of
        // failing.
        if (payload != null) {
            deserializeUpdateModelManifestOperationBody(builder, payload)
        }
        return builder.build()
    }
}
