package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.ImportSignalCatalogResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ImportSignalCatalogOperationDeserializer : HttpDeserialize<ImportSignalCatalogResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ImportSignalCatalogResponse {
        val response = call.response
        // Any non-success status is turned into an error here, so an error body is never parsed as
        // a success response.
        if (!response.status.isSuccess()) throwImportSignalCatalogError(context, call)

        val builder = ImportSignalCatalogResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the response is built with every field left unset.
        if (payload != null) {
            deserializeImportSignalCatalogOperationBody(builder, payload)
        }

        return builder.build()
    }
}
