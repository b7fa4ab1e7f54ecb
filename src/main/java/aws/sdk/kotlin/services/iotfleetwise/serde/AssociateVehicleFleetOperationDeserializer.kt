/*
 * Turns the HTTP reply of the associate-vehicle-fleet call into either an empty response object or
 * a thrown service exception. The deserializer checks the status first. On a non-success status it
 * hands off to throwAssociateVehicleFleetError, which returns Nothing, so the response is built
 * only on success. The error path parses the error code from the headers and payload, picks a
 * matching exception deserializer and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.AssociateVehicleFleetResponse
import aws.sdk.kotlin.services.iotfleetwise.model.IotFleetWiseException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AssociateVehicleFleetOperationDeserializer : HttpDeserializer.NonStreaming<AssociateVehicleFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateVehicleFleetResponse  {
        val response = call.response
        // No field of the success body is read; the response is built from an empty builder.
        if (!response.status.isSuccess()) throwAssociateVehicleFleetError(context, call, payload)
        val builder = AssociateVehicleFleetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwAssociateVehicleFleetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is already a byte array, so the response is rewrapped with those bytes and the
    // call is copied. This lets each error deserializer below read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic exception is thrown with the parse failure as
    // its cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = IotFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, errorDetails = null)
        throw e
    }

    // Codes are matched as exact strings. An unlisted code, such as "ConflictException", falls to
    // a generic exception that carries only the parsed message.
    val ex: IotFleetWiseException = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotFleetWiseException(errorDetails.message)
    }

    // Metadata is attached to both specific and generic exceptions, using the rewrapped response.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
