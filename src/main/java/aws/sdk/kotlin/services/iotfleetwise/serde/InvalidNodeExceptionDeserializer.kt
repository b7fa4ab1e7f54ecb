/*
 * Builds an InvalidNodeException from an error body. Only its message is read, and with no payload
 * the message stays unset before correctErrors and build.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.InvalidNodeException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidNodeExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidNodeException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidNodeException {
        val builder = InvalidNodeException.Builder()
        if (payload != null) builder.message = deserializeErrorMessage(payload)
        builder.correctErrors()
        return builder.build()
    }
}
