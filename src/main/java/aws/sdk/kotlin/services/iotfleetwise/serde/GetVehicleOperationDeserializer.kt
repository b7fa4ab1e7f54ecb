/*
 * Turns a GetVehicle HTTP call into a GetVehicleResponse or a thrown exception. A non-2xx status
 * goes to throwGetVehicleError, which maps the parsed error code to an exception. A 2xx body goes
 * to deserializeGetVehicleOperationBody, which walks one JSON object and sets string, timestamp,
 * string-map and list fields on the builder. Each stateTemplates element is handed to
 * deserializeStateTemplateAssociationDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetVehicleResponse
import aws.sdk.kotlin.services.iotfleetwise.model.IotFleetWiseException
import aws.sdk.kotlin.services.iotfleetwise.model.StateTemplateAssociation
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class GetVehicleOperationDeserializer : HttpDeserializer.NonStreaming<GetVehicleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetVehicleResponse {
        // On error, a null payload becomes an empty array because throwGetVehicleError needs a
        // non-null one. On success, a null payload just skips the body reader and leaves every
        // field unset.
        if (!call.response.status.isSuccess()) throwGetVehicleError(context, call, payload ?: ByteArray(0))
        val builder = GetVehicleResponse.Builder()
        if (payload != null) deserializeGetVehicleOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetVehicleError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An error body that cannot be parsed becomes an IotFleetWiseException wrapping the parse
    // failure, with metadata but no error details, and no code mapping is tried.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val ex = IotFleetWiseException("Failed to parse response as 'awsJson1_0' error", e)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    // Unlike DeleteSignalCatalog, this maps ResourceNotFoundException and not ConflictException,
    // so a "ConflictException" code falls to the generic branch and keeps only its message.
    val e = when (errorDetails.code) {
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotFleetWiseException(errorDetails.message)
    }
    // Metadata is attached after the choice, so mapped and generic exceptions both carry the
    // parsed code.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * OBJ_DESCRIPTOR lists the eight keys that are read. findNextFieldIndex matches each JSON key
 * against it, and any other key is skipped.
 */
internal fun deserializeGetVehicleOperationBody(builder: GetVehicleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DECODERMANIFESTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("decoderManifestArn"))
    val LASTMODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModificationTime"))
    val MODELMANIFESTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelManifestArn"))
    val STATETEMPLATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stateTemplates"))
    val VEHICLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vehicleName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ATTRIBUTES_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DECODERMANIFESTARN_DESCRIPTOR)
        field(LASTMODIFICATIONTIME_DESCRIPTOR)
        field(MODELMANIFESTARN_DESCRIPTOR)
        field(STATETEMPLATES_DESCRIPTOR)
        field(VEHICLENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Every entry needs a non-null value: {"a":"x","b":null} throws
                // DeserializationException at "b", and attributes is never assigned. A repeated
                // key keeps its last value.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'attributes'.")
                        }
                        val v0 = deserializeString()
                        map0[k0] = v0
                    }
                    map0
                }
                // Both timestamps are read as epoch seconds, so a creationTime of 12.5 is 12
                // seconds and 500 milliseconds after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DECODERMANIFESTARN_DESCRIPTOR.index -> builder.decoderManifestArn = deserializeString()
                LASTMODIFICATIONTIME_DESCRIPTOR.index -> builder.lastModificationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MODELMANIFESTARN_DESCRIPTOR.index -> builder.modelManifestArn = deserializeString()
                // Elements keep their JSON order. A null element throws DeserializationException
                // instead of being dropped, so one null entry fails the whole response.
                STATETEMPLATES_DESCRIPTOR.index -> builder.stateTemplates = deserializer.deserializeList(STATETEMPLATES_DESCRIPTOR) {
                    val col0 = mutableListOf<StateTemplateAssociation>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'stateTemplates'.")
                        }
                        val el0 = deserializeStateTemplateAssociationDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                VEHICLENAME_DESCRIPTOR.index -> builder.vehicleName = deserializeString()
                // Null means the object has no keys left. Without this break the loop would never
                // end.
                null -> break@loop // end of object
                else -> skipValue()
            }
        }
    }
}
