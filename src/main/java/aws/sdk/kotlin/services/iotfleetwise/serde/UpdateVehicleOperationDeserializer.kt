/*
 * Turns the HTTP result of an UpdateVehicle call into an UpdateVehicleResponse, or throws. On a
 * non-success status, throwUpdateVehicleError reads the error code from the headers and body. It
 * picks the matching exception deserializer, attaches error metadata and throws. On success,
 * deserializeUpdateVehicleOperationBody fills arn and vehicleName from the JSON body into the
 * builder that deserialize then builds.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.IotFleetWiseException
import aws.sdk.kotlin.services.iotfleetwise.model.UpdateVehicleResponse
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

class UpdateVehicleOperationDeserializer : HttpDeserializer.NonStreaming<UpdateVehicleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateVehicleResponse {
        // The status check comes first. throwUpdateVehicleError returns Nothing, so the success
        // path never runs for an error response.
        if (!call.response.status.isSuccess()) {
            throwUpdateVehicleError(context, call, payload)
        }
        val builder = UpdateVehicleResponse.Builder()
        // A null payload skips parsing, so the response is built with arn and vehicleName left
        // unset.
        payload?.let { deserializeUpdateVehicleOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateVehicleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response and call carry the payload so the error deserializers below can read
    // the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the parse failure becomes the cause of a generic
    // IotFleetWiseException. Metadata is attached with no error details, and the exception is
    // thrown immediately.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = IotFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }
    // The matched code chooses the exception type. For example, "ValidationException" goes to
    // ValidationExceptionDeserializer, while a code not listed here becomes a plain
    // IotFleetWiseException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> IotFleetWiseException(errorDetails.message)
    }
    // add error metadata after we've created the exception that will be thrown
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The builder is filled in place rather than returned, which lets deserialize call correctErrors
 * and build afterwards.
 */
internal fun deserializeUpdateVehicleOperationBody(builder: UpdateVehicleResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
        val VEHICLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vehicleName"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor {
            field(ARN_DESCRIPTOR)
            field(VEHICLENAME_DESCRIPTOR)
        }

        // The loop reads keys until findNextFieldIndex returns null. Unrecognised keys have their
        // values skipped, so only arn and vehicleName are ever assigned.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                    VEHICLENAME_DESCRIPTOR.index -> builder.vehicleName = deserializeString()

                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

}
