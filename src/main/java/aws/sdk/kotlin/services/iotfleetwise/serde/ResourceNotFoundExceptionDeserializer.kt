package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val response = call.response

        val builder = ResourceNotFoundException.Builder()
        // A null payload skips parsing, so the exception is built without any fields read from the
        // body.
        payload?.let { deserializeResourceNotFoundExceptionError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
