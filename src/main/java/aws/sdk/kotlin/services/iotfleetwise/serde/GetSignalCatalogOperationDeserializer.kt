/*
 * Turns an HTTP reply for the get-signal-catalog call into either a GetSignalCatalogResponse or a
 * thrown exception. The deserializer checks the status first. A failure goes to
 * throwGetSignalCatalogError, which reads the error code and picks a matching exception
 * deserializer. A success feeds the JSON body through deserializeGetSignalCatalogOperationBody
 * into a response builder. That function uses the private field descriptors gathered in
 * OBJ_DESCRIPTOR to map JSON names to builder properties.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetSignalCatalogResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

class GetSignalCatalogOperationDeserializer : HttpDeserializer.NonStreaming<GetSignalCatalogResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSignalCatalogResponse {
        // The status check must come first: throwGetSignalCatalogError returns Nothing, so an
        // error reply never reaches the builder.
        if (!call.response.status.isSuccess()) throwGetSignalCatalogError(context, call, payload)
        val builder = GetSignalCatalogResponse.Builder()
        // A null payload leaves every builder field unset rather than failing.
        if (payload != null) {
            deserializeGetSignalCatalogOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetSignalCatalogError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaches the payload bytes to a copy of the response so the chosen exception deserializer
    // and the metadata step can read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = IotFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Unknown codes map to null, so a code such as "ConflictException" falls through to a plain
    // IotFleetWiseException carrying the parsed message.
    val deserializer = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    val e = deserializer?.deserialize(context, wrappedCall, payload) ?: IotFleetWiseException(errorDetails.message)
    // Metadata is set on whichever exception was produced, typed or generic, before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
internal fun deserializeGetSignalCatalogOperationBody(builder: GetSignalCatalogResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order and each is matched by descriptor index. Unknown JSON
        // keys are skipped, and a null index marks the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are read as epoch seconds, so a value such as 1700000000 becomes the
                // matching Instant.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LASTMODIFICATIONTIME_DESCRIPTOR.index -> builder.lastModificationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // nodeCounts is a nested structure, read by its own document deserializer from the
                // same JsonDeserializer.
                NODECOUNTS_DESCRIPTOR.index -> builder.nodeCounts = deserializeNodeCountsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))

private val LASTMODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModificationTime"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val NODECOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("nodeCounts"))

/**
 * Registers the six fields whose indices the body loop matches against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(LASTMODIFICATIONTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NODECOUNTS_DESCRIPTOR)
}
