/*
 * Turns a DeleteCampaign HTTP response into either a DeleteCampaignResponse or a thrown exception.
 * deserialize checks the status first. On failure it calls throwDeleteCampaignError, whose Nothing
 * return type means the body parse after it is never reached. The error path reads the error code
 * and message, picks a modeled exception deserializer by code or falls back to a generic
 * IotFleetWiseException, then attaches metadata and throws. The success path reads arn and name
 * from the JSON body.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DeleteCampaignResponse
import aws.sdk.kotlin.services.iotfleetwise.model.IotFleetWiseException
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

internal class DeleteCampaignOperationDeserializer : HttpDeserializer.NonStreaming<DeleteCampaignResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteCampaignResponse {
        val response = call.response
        // A response such as a 404 takes this branch and never returns normally.
        if (!response.status.isSuccess()) {
            throwDeleteCampaignError(context, call, payload)
        }
        val builder = DeleteCampaignResponse.Builder()
        // A successful response with no body yields a response whose fields are not set from JSON.
        if (payload != null) {
            deserializeDeleteCampaignOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Declared to return Nothing, so every path through it ends in a throw.
 */
internal fun throwDeleteCampaignError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is rebound onto a copy of the response so that the per-error deserializers and
    // the error metadata see the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If the headers or body cannot be read as an error document, the failure becomes an
        // IotFleetWiseException carrying the cause, with metadata set from the response and no
        // error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = IotFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The code is matched as an exact string. For example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, while any other code falls to the generic exception built
    // from the parsed message.
    val e = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotFleetWiseException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so both modeled and generic exceptions
    // carry it.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Parses the success body, reading only arn and name into the builder.
 */
internal fun deserializeDeleteCampaignOperationBody(builder: DeleteCampaignResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The loop ends when no fields remain; members that are not recognised are
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
