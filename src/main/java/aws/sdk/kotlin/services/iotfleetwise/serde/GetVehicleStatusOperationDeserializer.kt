/*
 * Turns a GetVehicleStatus HTTP response into either a response model or a thrown exception.
 * deserialize checks the status first and sends non-success responses to
 * throwGetVehicleStatusError, which never returns. That function reads the error code and message,
 * picks a per-error deserializer by code, attaches metadata and throws. A successful payload is
 * read field by field into a builder by deserializeGetVehicleStatusOperationBody, and the builder
 * then goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetVehicleStatusResponse
import aws.sdk.kotlin.services.iotfleetwise.model.IotFleetWiseException
import aws.sdk.kotlin.services.iotfleetwise.model.VehicleStatus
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetVehicleStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetVehicleStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetVehicleStatusResponse {
        // throwGetVehicleStatusError has return type Nothing, so the lines below run only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwGetVehicleStatusError(context, call, payload)

        val builder = GetVehicleStatusResponse.Builder()
        // A null payload leaves the builder unfilled instead of failing.
        payload?.let { deserializeGetVehicleStatusOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetVehicleStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-error deserializers and the metadata receive a copied call whose response carries
    // the given payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error headers or body cannot be parsed, a generic IotFleetWiseException that wraps
    // the cause is thrown, with metadata set and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = IotFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex)
        baseException.setAseErrorMetadata(wrappedResponse, null)
        throw baseException
    }

    // The error code picks the deserializer. For example, "ValidationException" goes to
    // ValidationExceptionDeserializer, and any unlisted code yields a plain IotFleetWiseException
    // that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotFleetWiseException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is set on whichever exception was
    // chosen, before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeGetVehicleStatusOperationBody(builder: GetVehicleStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CAMPAIGNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("campaigns"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAMPAIGNS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object.
        // Unrecognized keys are skipped, so extra fields in the response do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CAMPAIGNS_DESCRIPTOR.index -> builder.campaigns =
                    deserializer.deserializeList(CAMPAIGNS_DESCRIPTOR) {
                        // Each element is decoded by deserializeVehicleStatusDocument. For
                        // example, a JSON array [a, null, b] produces a two-element list.
                        val col0 = mutableListOf<VehicleStatus>()
                        while (hasNextElement()) {
                            // null list entries are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeVehicleStatusDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // nextToken is copied as a plain string for the caller to pass back when
                // requesting a further page.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
