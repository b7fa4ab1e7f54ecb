/*
 * Turns the HTTP response of ListVehicles into either a ListVehiclesResponse or a thrown
 * exception. A success body is parsed into a builder holding nextToken and a list of vehicle
 * summaries, and correctErrors runs before build. A non-success status goes to
 * throwListVehiclesError. That function maps the error code to one of four typed exceptions or the
 * service's base exception, attaches response metadata and throws.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.IotFleetWiseException
import aws.sdk.kotlin.services.iotfleetwise.model.ListVehiclesResponse
import aws.sdk.kotlin.services.iotfleetwise.model.VehicleSummary
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListVehiclesOperationDeserializer : HttpDeserializer.NonStreaming<ListVehiclesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListVehiclesResponse {
        // Every non-success status throws here, so the builder below is only reached for a success
        // response.
        if (!call.response.status.isSuccess()) throwListVehiclesError(context, call, payload)
        val builder = ListVehiclesResponse.Builder()
        // A missing body gives a response with both fields unset.
        if (payload != null) deserializeListVehiclesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The return type is Nothing because every path through this function ends in a throw.
 */
internal fun throwListVehiclesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is put back into a copied call, so the error deserializers can read
    // the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a base exception is thrown with the parse failure as
        // its cause. It carries response-level metadata only.
        throw IotFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only four codes get a typed exception here. Any other code, such as "ConflictException",
    // becomes IotFleetWiseException with the server's message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotFleetWiseException(errorDetails.message)
    }
    // The metadata and parsed error details are attached just before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListVehiclesOperationBody(builder: ListVehiclesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val VEHICLESUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("vehicleSummaries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(VEHICLESUMMARIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are taken in any order. A null index ends the loop, and unknown names are
            // skipped.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each element of the array is read through deserializeVehicleSummaryDocument on
                // the same deserializer, and the elements keep their wire order.
                VEHICLESUMMARIES_DESCRIPTOR.index -> builder.vehicleSummaries = deserializer.deserializeList(VEHICLESUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<VehicleSummary>()
                    while (hasNextElement()) {
                        // A JSON null inside the array fails the whole response instead of being
                        // dropped. For example, [{...}, null] throws on the second element.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'vehicleSummaries'.")
                        col0.add(deserializeVehicleSummaryDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
