/*
 * Turns the HTTP result of the get-model-manifest call into either a GetModelManifestResponse or a
 * thrown exception. The deserialize method checks the status first: a failing status goes to
 * throwGetModelManifestError, and a successful one goes to
 * deserializeGetModelManifestOperationBody. The error path reads the body once and wraps the
 * response around those bytes, so the per-error deserializers can read it again. That path then
 * picks a typed exception by error code. The success path fills a response builder field by field
 * from the JSON body.
 */
package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.GetModelManifestResponse
import aws.sdk.kotlin.services.iotfleetwise.model.IoTFleetWiseException
import aws.sdk.kotlin.services.iotfleetwise.model.ManifestStatus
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
import aws.smithy.kotlin.runtime.time.Instant

internal class GetModelManifestOperationDeserializer : HttpDeserialize<GetModelManifestResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetModelManifestResponse {
        val response = call.response
        // throwGetModelManifestError returns Nothing, so everything below runs only for a
        // successful status.
        if (!response.status.isSuccess()) throwGetModelManifestError(context, call)

        val builder = GetModelManifestResponse.Builder()
        val payload = response.body.readAll()
        // With no body, every builder field stays unset and build() still returns a response.
        if (payload != null) {
            deserializeGetModelManifestOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwGetModelManifestError(context: ExecutionContext, call: HttpCall): Nothing {
    // readAll consumes the body stream, so the response is rebuilt around the bytes already read
    // and the call is copied with it; the exception deserializers below get wrappedCall and can
    // read the payload again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error details can't be parsed, the thrown exception keeps the parse failure as
        // its cause and gets metadata from the raw response with null details.
        val e = IoTFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
     }

    // Any code not listed here, including an unrecognised one, falls back to the generic service
    // exception carrying the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> IoTFleetWiseException(errorDetails.message)
    }
    // Metadata from the response and parsed details is attached to whichever exception was chosen
    // before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetModelManifestOperationBody(builder: GetModelManifestResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    // Each JsonSerialName is the JSON key matched in the body; registering the descriptors in
    // OBJ_DESCRIPTOR gives each one the index that findNextFieldIndex returns.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val LASTMODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModificationTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SIGNALCATALOGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("signalCatalogArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LASTMODIFICATIONTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SIGNALCATALOGARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields null at the end of the object, which ends the loop; keys
            // with no descriptor fall to skipValue and are ignored.
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The timestamp is read as a string and converted with Instant.fromEpochSeconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LASTMODIFICATIONTIME_DESCRIPTOR.index -> builder.lastModificationTime = Instant.fromEpochSeconds(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SIGNALCATALOGARN_DESCRIPTOR.index -> builder.signalCatalogArn = deserializeString()
                // The status string is mapped to a ManifestStatus through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = ManifestStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
