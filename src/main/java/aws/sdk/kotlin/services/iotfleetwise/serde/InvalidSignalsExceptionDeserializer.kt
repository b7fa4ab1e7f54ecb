/*
 * Builds an InvalidSignalsException whose only parsed content is the error message. A null payload
 * leaves that message unset before correctErrors and build.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.InvalidSignalsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidSignalsExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidSignalsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidSignalsException {
        val builder = InvalidSignalsException.Builder()
        if (payload != null) builder.message = deserializeErrorMessage(payload)
        builder.correctErrors()
        return builder.build()
    }
}
