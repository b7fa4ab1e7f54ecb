package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.UpdateSignalCatalogResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateSignalCatalogOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSignalCatalogResponse> {
    /**
     * A non-success status never returns from here: the error path always throws. On success a
     * null payload leaves arn and name unset, and correctErrors still runs before build.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSignalCatalogResponse =
        if (!call.response.status.isSuccess()) throwUpdateSignalCatalogError(context, call, payload)
        else {
            val builder = UpdateSignalCatalogResponse.Builder()
            if (payload != null) {
                deserializeUpdateSignalCatalogOperationBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }

}
