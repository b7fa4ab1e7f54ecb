/*
 * Turns the HTTP reply to a GetModelManifest call into either a GetModelManifestResponse or a
 * thrown exception. The deserialize method first checks the status code, and any non-success
 * status goes to throwGetModelManifestError. That function reads the error code from the reply and
 * hands the same bytes to a per-code exception deserializer. A success reply goes through
 * deserializeGetModelManifestOperationBody instead, which walks the JSON object field by field
 * into a builder. The builder is then finalized and built.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetModelManifestResponse
import aws.sdk.kotlin.services.iotfleetwise.model.IotFleetWiseException
import aws.sdk.kotlin.services.iotfleetwise.model.ManifestStatus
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

class GetModelManifestOperationDeserializer : HttpDeserializer.NonStreaming<GetModelManifestResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetModelManifestResponse {
        val response = call.response
        // The status check must come first, because an error body would otherwise be read as
        // manifest fields; the throw function returns Nothing, so control never comes back here.
        if (!response.status.isSuccess()) {
            throwGetModelManifestError(context, call, payload)
        }

        val builder = GetModelManifestResponse.Builder()
        // A null payload leaves every builder field unset, and the builder is still finalized and
        // built below.
        if (payload != null) {
            deserializeGetModelManifestOperationBody(builder, payload)
        }
        // This runs after any body fields are applied, so it sees exactly what the payload set,
        // including nothing at all.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetModelManifestError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is already in memory, so the wrapped call's response is built from it; that
    // wrapped call goes to every per-code deserializer and is used when attaching metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself can't be parsed, the parse failure becomes the cause of a
    // generic service exception. Its metadata gets the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = IotFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Only these five codes get a typed exception. Any other code, including a missing one, falls
    // to a generic exception that carries the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotFleetWiseException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so typed and generic errors both
    // carry the response and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetModelManifestOperationBody(builder: GetModelManifestResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        
        // Descriptors are rebuilt on every call; each one pairs a JSON key with the kind of value
        // the loop below expects under it.
        val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
        val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
        val LASTMODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModificationTime"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val SIGNALCATALOGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("signalCatalogArn"))
        val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

        // The order of registration in the object descriptor sets each field's index, which the
        // when branches below match against.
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
            // findNextFieldIndex returns null once the object is exhausted, which ends the loop. A
            // key that matches no descriptor falls to else, and its value is skipped so reading
            // can continue.
            loop@while(true) {
                when (findNextFieldIndex()) {
                    ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                    // Timestamps are read as epoch seconds, so a JSON value of 90 becomes an
                    // instant 90 seconds after the epoch.
                    CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                    DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                    LASTMODIFICATIONTIME_DESCRIPTOR.index -> builder.lastModificationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                    NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                    SIGNALCATALOGARN_DESCRIPTOR.index -> builder.signalCatalogArn = deserializeString()
                    // The status arrives as a JSON string and is mapped through
                    // ManifestStatus.fromValue before being stored.
                    STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ManifestStatus.fromValue(it) }
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}
