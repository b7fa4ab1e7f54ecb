package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.PutEncryptionConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutEncryptionConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<PutEncryptionConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutEncryptionConfigurationResponse =
        if (!call.response.status.isSuccess()) {
            throwPutEncryptionConfigurationError(context, call, payload)
        } else {
            val builder = PutEncryptionConfigurationResponse.Builder()
            // A null payload still produces a response, built from an empty builder.
            if (payload != null) {
                deserializePutEncryptionConfigurationOperationBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
}
