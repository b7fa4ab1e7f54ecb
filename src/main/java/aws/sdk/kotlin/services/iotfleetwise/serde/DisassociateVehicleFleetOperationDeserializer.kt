/*
 * Turns the HTTP reply to a vehicle–fleet disassociation into either an empty
 * DisassociateVehicleFleetResponse or a thrown exception. deserialize checks the status first and
 * sends any non-success status to throwDisassociateVehicleFleetError, which never returns. That
 * function reads the error code from the headers and payload, picks the matching exception
 * deserializer, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DisassociateVehicleFleetResponse
import aws.sdk.kotlin.services.iotfleetwise.model.IotFleetWiseException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisassociateVehicleFleetOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateVehicleFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateVehicleFleetResponse {
        val response = call.response
        // The error function returns Nothing, so the lines below run only for success statuses. On
        // success the payload is never read.
        if (!response.status.isSuccess()) throwDisassociateVehicleFleetError(context, call, payload)

        val builder = DisassociateVehicleFleetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDisassociateVehicleFleetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the payload that was already read, so each exception deserializer
    // below reads the same bytes.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = IotFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)

        throw exception
    }

    // The error code picks the deserializer. For example, the code "ValidationException" selects
    // ValidationExceptionDeserializer. A code not listed here gives a generic exception carrying
    // the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotFleetWiseException(errorDetails.message)
    }

    // Metadata comes from the wrapped response and the parsed details just before the throw.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
