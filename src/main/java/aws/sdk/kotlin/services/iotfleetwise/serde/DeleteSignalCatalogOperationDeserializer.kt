package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DeleteSignalCatalogResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A non-2xx status is turned into a thrown exception before any success body is read.
 */
class DeleteSignalCatalogOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSignalCatalogResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSignalCatalogResponse {
        if (!call.response.status.isSuccess()) throwDeleteSignalCatalogError(context, call, payload)
        val builder = DeleteSignalCatalogResponse.Builder()
        // A null payload leaves the builder unset instead of failing.
        payload?.let { deserializeDeleteSignalCatalogOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
