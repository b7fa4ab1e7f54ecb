/*
 * Turns GetVehicle HTTP responses into either a thrown exception or a filled response builder. On
 * failure, throwGetVehicleError buffers the body, reads the error code, and passes a copy of the
 * call holding the buffered payload to the matching error deserializer. On success,
 * deserializeGetVehicleOperationBody walks the JSON object key by key and writes each recognized
 * member into the supplied builder.
 */
package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.GetVehicleResponse
import aws.sdk.kotlin.services.iotfleetwise.model.IoTFleetWiseException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Never returns normally: every path ends in a throw, so callers can use it as the last step for a
 * failed response.
 */
internal suspend fun throwGetVehicleError(context: ExecutionContext, call: HttpCall) : Nothing {
    
                // The body is read fully once, and the response is rebuilt around these bytes, so
                // the error-code parse and the specific deserializer both see the same payload.
                val payloadBytes = call.response.body.readAll()
                val wrappedResponse = call.response.withPayload(payloadBytes)
                val wrappedCall = call.copy(response = wrappedResponse)
                val errorDetails = try {
                    // Error code and message are taken from the response headers and the JSON
                    // payload together.
                    RestJsonErrorDeserializer.deserialize(call.response.headers, payloadBytes)
                } catch (ex: Exception) {
                    // If the error shape itself cannot be parsed, a generic exception wraps the
                    // cause and gets metadata with null error details, since no code or message is
                    // known.
                    val e = IoTFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex)
                    e.setAseErrorMetadata(wrappedResponse, null)
                    throw e
                }

                // Known codes map to their own exception types, e.g. "ValidationException" yields
                // ValidationExceptionDeserializer's result; an unlisted code falls back to a
                // generic exception carrying only the parsed message.
                val ex = when (errorDetails.code) {
                
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)

            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)

            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)

            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)

            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)

            else -> IoTFleetWiseException(errorDetails.message) // fallback to generic service exception
        }
        ex.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw ex
                
}

/**
 * Members missing from the payload are never assigned, so the builder keeps whatever values it
 * held before.
 */
internal fun deserializeGetVehicleOperationBody(builder : GetVehicleResponse.Builder, payload : ByteArray) {
    
    val deserializer = JsonDeserializer(payload)

    
            val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
val DECODERMANIFESTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("decoderManifestArn"))
val LASTMODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModificationTime"))
val MODELMANIFESTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelManifestArn"))
val VEHICLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vehicleName"))

            // Registering each field here lets findNextFieldIndex below match JSON keys to these
            // descriptors by index.
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(ARN_DESCRIPTOR)
                field(ATTRIBUTES_DESCRIPTOR)
                field(CREATIONTIME_DESCRIPTOR)
                field(DECODERMANIFESTARN_DESCRIPTOR)
                field(LASTMODIFICATIONTIME_DESCRIPTOR)
                field(MODELMANIFESTARN_DESCRIPTOR)
                field(VEHICLENAME_DESCRIPTOR)
                
            }
        

            deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                while (true) {
                    // A null index means the object has no more keys; a key matching no registered
                    // descriptor is passed over with skipValue.
                    when(findNextFieldIndex()) {
                        
            ARN_DESCRIPTOR.index -> builder.arn = deserializeString()

            // Entries whose value is JSON null are consumed but not stored, so {"a":"x","b":null}
            // yields a map holding only a.
            ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = buildMap {
                
        deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
            while (hasNextEntry()) {
                val key0 = key()

                if (nextHasValue()) {
                    val value0 = deserializeString()

                    put(key0, value0)
                } else {
                    deserializeNull()
                }
            }
        }
    
            }

            // The timestamp is read as text and interpreted as seconds since the epoch.
            CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString().let { Instant.fromEpochSeconds(it) }

            DECODERMANIFESTARN_DESCRIPTOR.index -> builder.decoderManifestArn = deserializeString()

            LASTMODIFICATIONTIME_DESCRIPTOR.index -> builder.lastModificationTime = deserializeString().let { Instant.fromEpochSeconds(it) }

            MODELMANIFESTARN_DESCRIPTOR.index -> builder.modelManifestArn = deserializeString()

            VEHICLENAME_DESCRIPTOR.index -> builder.vehicleName = deserializeString()
                        
                        null -> break
                        else -> skipValue()
                    }
                }
            }
        

}
