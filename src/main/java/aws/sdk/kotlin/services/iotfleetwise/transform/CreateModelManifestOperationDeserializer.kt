package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.CreateModelManifestResponse
import aws.sdk.kotlin.services.iotfleetwise.model.IoTFleetWiseException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateModelManifestError(context: ExecutionContext, call: HttpCall) {
    // The body stream can be read only once, so it is buffered here and the copies below pass the
    // bytes on to each error deserializer.
    val payload = call.response.body.readAll()
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error still surfaces as the service exception, with
        // metadata from the response but no error details.
        throw IoTFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, responseWithPayload, null)
        }
    }

    // Codes must match exactly; any other code falls back to the generic service exception with
    // the parsed message.
    val exception = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, callWithPayload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callWithPayload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callWithPayload)
        "InvalidSignalsException" -> InvalidSignalsExceptionDeserializer().deserialize(context, callWithPayload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callWithPayload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithPayload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, callWithPayload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithPayload)
        else -> IoTFleetWiseException(errorDetails.message)
    }
    // Every branch, the fallback included, gets the response and parsed error details attached
    // before throwing.
    setAseErrorMetadata(exception, responseWithPayload, errorDetails)
    throw exception
}

internal fun deserializeCreateModelManifestOperationBody(builder: CreateModelManifestResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads until no fields remain; unknown keys are skipped rather than failing, and absent
        // keys leave the builder's values unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
