package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.ListSignalCatalogsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListSignalCatalogsOperationDeserializer : HttpDeserializer.NonStreaming<ListSignalCatalogsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSignalCatalogsResponse {
        // A non-success status never returns normally, because the error path always throws.
        if (!call.response.status.isSuccess()) throwListSignalCatalogsError(context, call, payload)
        
        val builder = ListSignalCatalogsResponse.Builder()
        
        // With no payload, every response field stays unset, but the builder is still corrected
        // and built.
        if (payload != null) {
            deserializeListSignalCatalogsOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
