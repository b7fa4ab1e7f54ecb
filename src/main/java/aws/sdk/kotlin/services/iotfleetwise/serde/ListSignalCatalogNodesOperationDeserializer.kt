package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.ListSignalCatalogNodesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListSignalCatalogNodesOperationDeserializer : HttpDeserializer.NonStreaming<ListSignalCatalogNodesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSignalCatalogNodesResponse {
        // A non-success status never reaches the builder, because the error path always throws.
        if (!call.response.status.isSuccess()) {
            throwListSignalCatalogNodesError(context, call, payload)
        }

        val builder = ListSignalCatalogNodesResponse.Builder()

        // A missing body gives a response with every field left unset instead of an error.
        if (payload != null) {
            deserializeListSignalCatalogNodesOperationBody(builder, payload)
        }

        return builder.build()
    }
}
