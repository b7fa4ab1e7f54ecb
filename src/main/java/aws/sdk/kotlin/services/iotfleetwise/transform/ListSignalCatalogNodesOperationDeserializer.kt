package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.ListSignalCatalogNodesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListSignalCatalogNodesOperationDeserializer : HttpDeserialize<ListSignalCatalogNodesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListSignalCatalogNodesResponse {
        // A non-success status never reaches the builder, because the error path always throws.
        if (!call.response.status.isSuccess()) {
            throwListSignalCatalogNodesError(context, call)
        }

        val builder = ListSignalCatalogNodesResponse.Builder()

        // A missing body gives a response with every field left unset instead of an error.
        val payload = call.response.body.readAll()
        if (payload != null) {
            deserializeListSignalCatalogNodesOperationBody(builder, payload)
        }

        return builder.build()
    }
}
