/*
 * Turns the HTTP response of the batch vehicle-creation call into either a response object or a
 * thrown exception. The deserializer checks the status first. A failing status goes to
 * throwBatchCreateVehicleError, which reads the error code and picks a typed exception
 * deserializer. A successful body goes to deserializeBatchCreateVehicleOperationBody, which fills
 * a builder field by field before it is built.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.BatchCreateVehicleResponse
import aws.sdk.kotlin.services.iotfleetwise.model.CreateVehicleError
import aws.sdk.kotlin.services.iotfleetwise.model.CreateVehicleResponseItem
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class BatchCreateVehicleOperationDeserializer : HttpDeserializer.NonStreaming<BatchCreateVehicleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchCreateVehicleResponse {
        // throwBatchCreateVehicleError returns Nothing, so every line below runs only for a
        // success status.
        if (!call.response.status.isSuccess()) throwBatchCreateVehicleError(context, call, payload)
        val builder = BatchCreateVehicleResponse.Builder()
        // With a null payload no field is set, but correctErrors and build still run on the empty
        // builder.
        if (payload != null) deserializeBatchCreateVehicleOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwBatchCreateVehicleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload, already read, is replayed through wrappedResponse for the type-specific
    // deserializers below.
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the replayed response, so each typed deserializer reads the same
    // bytes the error parser saw.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the parser's exception becomes the cause of a generic
    // service exception, and its metadata is set with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        throw IotFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex)
            .apply { setAseErrorMetadata(wrappedResponse, null) }
    }

    // Codes are compared as exact strings; any other code falls to the generic exception, which
    // carries only the parsed message.
    val exception = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotFleetWiseException(errorDetails.message)
    }

    // Metadata from the wrapped response and the parsed details is attached to whichever exception
    // was chosen, so callers see it for typed and generic errors alike.
    throw exception.apply { setAseErrorMetadata(wrappedResponse, errorDetails) }
}

internal fun deserializeBatchCreateVehicleOperationBody(builder: BatchCreateVehicleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call; their indexes are what findNextFieldIndex returns
    // for the matching JSON keys.
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val VEHICLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("vehicles"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
        field(VEHICLES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // A null index means the object has ended. Keys other than the two declared ones have
            // their values skipped.
            when(findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<CreateVehicleError>()
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // Null elements are consumed and dropped, so [null, {...}] yields a
                            // list of one item.
                            if (!nextHasValue()) {
                                deserializeNull()
                                continue
                            } else {
                                val el0 = deserializeCreateVehicleErrorDocument(deserializer)
                                col0.add(el0)
                            }
                        }
                    }
                    // An empty array sets an empty list, while a missing key leaves the builder's
                    // value unset. If the key appears twice, the later list replaces the earlier
                    // one.
                    builder.errors = col0
                }
                VEHICLES_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<CreateVehicleResponseItem>()
                    deserializer.deserializeList(VEHICLES_DESCRIPTOR) {
                        while(hasNextElement()) {
                            if (!nextHasValue()) {
                                deserializeNull()
                                continue
                            } else {
                                val el0 = deserializeCreateVehicleResponseItemDocument(deserializer)
                                col1.add(el0)
                            }
                        }
                    }
                    // Vehicles follow the same rules as errors: nulls are dropped, and a repeated
                    // key replaces the earlier list.
                    builder.vehicles = col1
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
