/*
 * Turns the HTTP response of the model-manifest update call into an UpdateModelManifestResponse,
 * or into a thrown exception. deserialize checks the status first. A failed status goes to
 * throwUpdateModelManifestError, which always throws, so only successful responses reach body
 * parsing. A successful body is read whole and handed to
 * deserializeUpdateModelManifestOperationBody, which fills the builder's arn and name from JSON.
 * The error path reads the body once and wraps the bytes into a copied call for the per-error
 * deserializers.
 */
package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.IoTFleetWiseException
import aws.sdk.kotlin.services.iotfleetwise.model.UpdateModelManifestResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class UpdateModelManifestOperationDeserializer : HttpDeserialize<UpdateModelManifestResponse> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateModelManifestResponse {
        val response = call.response
        // The error helper returns Nothing, so a failed status never falls through to the parsing
        // below.
        if (!response.status.isSuccess()) {
            throwUpdateModelManifestError(context, call)
        }

        val builder = UpdateModelManifestResponse.Builder()
        val payload = response.body.readAll()
        // An absent body leaves arn and name unset instead of failing, and build() still runs on
        // the empty builder.
        if (payload != null) {
            deserializeUpdateModelManifestOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwUpdateModelManifestError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read once here. The wrapped response and the copied call carry these
    // bytes, so each modeled error deserializer can read the payload again after
    // RestJsonErrorDeserializer has used it.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the code cannot be parsed, a generic service exception still gets the response
        // metadata, but null error details.
        throw IoTFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex)
            .apply { setAseErrorMetadata(wrappedResponse, null) }
    }
    // Map the error code to its modeled exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidSignalsException" -> InvalidSignalsExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> IoTFleetWiseException(errorDetails.message)
    }
    // Attaches the wrapped response and the parsed code and message to whichever exception was
    // chosen, both modeled and fallback.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateModelManifestOperationBody(builder: UpdateModelManifestResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call. Their index values come from the order they are
    // registered in OBJ_DESCRIPTOR, and findNextFieldIndex reports those indexes.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unrecognised keys are skipped so that extra response fields do not break parsing.
            // null means the object has ended.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
