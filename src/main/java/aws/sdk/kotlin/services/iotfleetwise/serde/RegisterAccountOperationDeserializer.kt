/*
 * Converts the HTTP result of RegisterAccount into a RegisterAccountResponse or a thrown
 * exception. deserialize checks the status first. On failure it calls throwRegisterAccountError,
 * which never returns; on success it reads the JSON body into a builder. The error path parses the
 * error details, picks a per-code exception deserializer, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.IotFleetWiseException
import aws.sdk.kotlin.services.iotfleetwise.model.RegisterAccountResponse
import aws.sdk.kotlin.services.iotfleetwise.model.RegistrationStatus
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class RegisterAccountOperationDeserializer : HttpDeserializer.NonStreaming<RegisterAccountResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterAccountResponse {
        // Runs before any builder or body work, so an error body is never read as a
        // RegisterAccountResponse. The Nothing return type means execution stops here on failure.
        if (!call.response.status.isSuccess()) throwRegisterAccountError(context, call, payload)
        val builder = RegisterAccountResponse.Builder()
        // A null payload skips body parsing, so the response holds only what correctErrors and
        // build supply.
        if (payload != null) deserializeRegisterAccountOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwRegisterAccountError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response and the copied call carry the already-read payload bytes, and only the
    // response is swapped in the copy. Each per-code deserializer therefore receives those bytes
    // with the rest of the call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed at all, a generic IotFleetWiseException is thrown.
        // Its cause is the parse failure, and its metadata is built from the response with null
        // details.
        throw IotFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are compared as exact strings. An unrecognised or absent code falls back to a generic
    // IotFleetWiseException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotFleetWiseException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so code-specific and generic errors
    // both receive the same errorDetails.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeRegisterAccountOperationBody(builder: RegisterAccountResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REGISTERACCOUNTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("registerAccountStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REGISTERACCOUNTSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The status string is converted with RegistrationStatus.fromValue rather than
                // stored raw.
                REGISTERACCOUNTSTATUS_DESCRIPTOR.index -> builder.registerAccountStatus = RegistrationStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
