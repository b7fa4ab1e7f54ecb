/*
 * Turns the HTTP reply to a GetRegisterAccountStatus call into either a
 * GetRegisterAccountStatusResponse or a thrown exception. Non-success statuses go to
 * throwGetRegisterAccountStatusError, which parses the error code and delegates to one of five
 * exception deserializers or builds a generic one. Success bodies are read by
 * deserializeGetRegisterAccountStatusOperationBody, which fills a builder from a JSON object. The
 * two nested registration objects are handed off to their own document deserializers on the same
 * reader. The builder is finalized and built afterward.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetRegisterAccountStatusResponse
import aws.sdk.kotlin.services.iotfleetwise.model.IotFleetWiseException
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

class GetRegisterAccountStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetRegisterAccountStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRegisterAccountStatusResponse {
        val response = call.response
        // Control never returns from the throw function, so the code below only runs for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwGetRegisterAccountStatusError(context, call, payload)
        }

        val builder = GetRegisterAccountStatusResponse.Builder()
        // With no payload the builder stays empty but is still finalized and built.
        if (payload != null) {
            deserializeGetRegisterAccountStatusOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetRegisterAccountStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries a response built from the payload bytes that were already read; it
    // is what the per-code deserializers and the metadata step receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A failure to parse the error envelope is rethrown as a generic service exception that
        // wraps the original cause; its metadata includes the response but no error details.
        throw IotFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // A code outside these five, or no code at all, yields a generic exception with the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotFleetWiseException(errorDetails.message)
    }
    // Metadata is attached to the chosen exception before it is thrown, whichever branch produced
    // it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetRegisterAccountStatusOperationBody(builder: GetRegisterAccountStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt per call, and their registration order in the object descriptor
    // fixes the indexes matched in the loop.
    val ACCOUNTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("accountStatus"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val CUSTOMERACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customerAccountId"))
    val IAMREGISTRATIONRESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iamRegistrationResponse"))
    val LASTMODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModificationTime"))
    val TIMESTREAMREGISTRATIONRESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timestreamRegistrationResponse"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTSTATUS_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(CUSTOMERACCOUNTID_DESCRIPTOR)
        field(IAMREGISTRATIONRESPONSE_DESCRIPTOR)
        field(LASTMODIFICATIONTIME_DESCRIPTOR)
        field(TIMESTREAMREGISTRATIONRESPONSE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The status string is converted with RegistrationStatus.fromValue before storing,
                // so the builder holds the enum type rather than raw text.
                ACCOUNTSTATUS_DESCRIPTOR.index -> builder.accountStatus = RegistrationStatus.fromValue(deserializeString())
                // Both timestamps use epoch seconds; a value of 90 becomes an instant 90 seconds
                // after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CUSTOMERACCOUNTID_DESCRIPTOR.index -> builder.customerAccountId = deserializeString()
                // The outer deserializer is passed in so the nested object is read from the
                // current position in the same JSON stream, and the loop resumes after it.
                IAMREGISTRATIONRESPONSE_DESCRIPTOR.index -> builder.iamRegistrationResponse = deserializeIamRegistrationResponseDocument(deserializer)
                LASTMODIFICATIONTIME_DESCRIPTOR.index -> builder.lastModificationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TIMESTREAMREGISTRATIONRESPONSE_DESCRIPTOR.index -> builder.timestreamRegistrationResponse = deserializeTimestreamRegistrationResponseDocument(deserializer)
                // A null index means the object has ended; unknown keys go to else and are skipped
                // so later fields are still read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
