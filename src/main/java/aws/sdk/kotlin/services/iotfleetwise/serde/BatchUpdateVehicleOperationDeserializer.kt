/*
 * Turns the HTTP response of the BatchUpdateVehicle operation into either a
 * BatchUpdateVehicleResponse or a thrown exception. The deserializer class checks the status
 * first. A non-success status goes to throwBatchUpdateVehicleError, which reads the error code
 * from the headers and payload and picks a matching exception deserializer. A successful body is
 * parsed by deserializeBatchUpdateVehicleOperationBody into the errors and vehicles lists on a
 * shared builder, then correctErrors runs and build produces the response.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.BatchUpdateVehicleResponse
import aws.sdk.kotlin.services.iotfleetwise.model.IotFleetWiseException
import aws.sdk.kotlin.services.iotfleetwise.model.UpdateVehicleError
import aws.sdk.kotlin.services.iotfleetwise.model.UpdateVehicleResponseItem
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

internal class BatchUpdateVehicleOperationDeserializer : HttpDeserializer.NonStreaming<BatchUpdateVehicleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchUpdateVehicleResponse {
        // throwBatchUpdateVehicleError returns Nothing, so for a non-success status control never
        // reaches the builder below.
        if (!call.response.status.isSuccess()) throwBatchUpdateVehicleError(context, call, payload)
        val builder = BatchUpdateVehicleResponse.Builder()
        // A null payload skips body parsing and leaves errors and vehicles unset on the builder.
        if (payload != null) deserializeBatchUpdateVehicleOperationBody(builder, payload)
        // correctErrors runs after parsing and before build, so it sees whatever fields the body
        // set.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwBatchUpdateVehicleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the error body cannot be parsed at all, a generic IotFleetWiseException wraps the cause
    // and carries response metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex)
            .also { it.setAseErrorMetadata(response, null) }
    }

    // Matching uses the exact code string. For example, "ValidationException" goes to its own
    // deserializer with wrappedCall, while any unrecognised code falls back to a generic exception
    // that holds only the message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> {
            IotFleetWiseException(errorDetails.message)
        }
    }
    // Metadata is attached to whichever exception was chosen, including the fallback, before it is
    // thrown.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializeBatchUpdateVehicleOperationBody(builder: BatchUpdateVehicleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call, and their index values are what findNextFieldIndex
    // returns below.
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val VEHICLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("vehicles"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
        field(VEHICLES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<UpdateVehicleError>()
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Explicit JSON nulls inside the array are consumed and dropped, so
                            // [a, null, b] yields two elements.
                            if (nextHasValue()) {
                                val el0 = deserializeUpdateVehicleErrorDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // The list is assigned even when it is empty, so "errors": [] gives an empty
                    // list rather than leaving the property unset.
                    builder.errors = col0
                }
                VEHICLES_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<UpdateVehicleResponseItem>()
                    deserializer.deserializeList(VEHICLES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeUpdateVehicleResponseItemDocument(deserializer)
                                col1.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.vehicles = col1
                }
                // A null index means the object has no more fields. Keys that are not described
                // above are skipped, so unknown fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
