/*
 * Turns a DeleteFleet HTTP response into a DeleteFleetResponse or a thrown exception. deserialize
 * checks the status first, and throwDeleteFleetError never returns, so the JSON body parser runs
 * only on success. On success the body, if any, fills a builder, and correctErrors and build then
 * produce the result.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DeleteFleetResponse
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

class DeleteFleetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFleetResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteFleetError(context, call, payload)
        val builder = DeleteFleetResponse.Builder()
        // With a null payload no parsing happens and arn and id stay unset, but correctErrors and
        // build still run.
        payload?.also { deserializeDeleteFleetOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteFleetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        // The payload is attached to a copy of the call so that every error deserializer and the
        // metadata step read the same bytes.
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)
        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // When the error body can't be parsed, the parse failure becomes the cause and
            // metadata is set with null details, since no code or message was read.
            throw IotFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex).also {
                setAseErrorMetadata(it, wrappedCall.response, null)
            }
        }

        // Codes must match exactly. ValidationException, for example, goes to
        // ValidationExceptionDeserializer, while any other code yields a generic
        // IotFleetWiseException with the parsed message. Each branch gets metadata before the
        // throw.
        throw when (errorDetails.code) {
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
            else -> IotFleetWiseException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
    }

    internal fun deserializeDeleteFleetOperationBody(builder: DeleteFleetResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
        val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ARN_DESCRIPTOR)
            field(ID_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // Fields are read in whatever order the JSON has them. Unknown keys are skipped, a
                // repeated key overwrites the earlier value, and null marks the end of the object.
                when (findNextFieldIndex()) {
                    ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                    ID_DESCRIPTOR.index -> builder.id = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
