package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.ImportDecoderManifestResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ImportDecoderManifestOperationDeserializer : HttpDeserializer.NonStreaming<ImportDecoderManifestResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ImportDecoderManifestResponse {
        if (!call.response.status.isSuccess()) throwImportDecoderManifestError(context, call, payload)
        val builder = ImportDecoderManifestResponse.Builder()
        if (payload != null) deserializeImportDecoderManifestOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
