package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DecoderManifestValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DecoderManifestValidationExceptionDeserializer : HttpDeserializer.NonStreaming<DecoderManifestValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DecoderManifestValidationException {
        val response = call.response
        val builder = DecoderManifestValidationException.Builder()
        // With no body, the exception is built with none of its fields set.
        if (payload != null) {
            deserializeDecoderManifestValidationExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
