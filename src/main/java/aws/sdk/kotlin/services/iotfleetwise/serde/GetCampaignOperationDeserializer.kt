/*
 * Turns the HTTP response of the GetCampaign operation into either a GetCampaignResponse or a
 * thrown exception. The deserializer class checks the status first. Any non-success status goes to
 * throwGetCampaignError, which parses the error code from the headers and body and picks an
 * exception type. A success status hands the payload to deserializeGetCampaignOperationBody to
 * fill a builder. The body reader walks one JSON object and delegates nested structures and list
 * elements to document readers that continue on the same JSON deserializer. The builder is
 * corrected and built only after the body has been fully read.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CampaignStatus
import aws.sdk.kotlin.services.iotfleetwise.model.Compression
import aws.sdk.kotlin.services.iotfleetwise.model.DataDestinationConfig
import aws.sdk.kotlin.services.iotfleetwise.model.DataPartition
import aws.sdk.kotlin.services.iotfleetwise.model.DiagnosticsMode
import aws.sdk.kotlin.services.iotfleetwise.model.GetCampaignResponse
import aws.sdk.kotlin.services.iotfleetwise.model.IotFleetWiseException
import aws.sdk.kotlin.services.iotfleetwise.model.SignalFetchInformation
import aws.sdk.kotlin.services.iotfleetwise.model.SignalInformation
import aws.sdk.kotlin.services.iotfleetwise.model.SpoolingMode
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class GetCampaignOperationDeserializer : HttpDeserializer.NonStreaming<GetCampaignResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCampaignResponse {
        val response = call.response
        // throwGetCampaignError returns Nothing, so on a non-success status nothing below runs and
        // no response object is built.
        if (!response.status.isSuccess()) throwGetCampaignError(context, call, payload)

        val builder = GetCampaignResponse.Builder()
        // A null payload skips the body reader, but the builder is still corrected and built, so
        // no field is read from a body.
        if (payload != null) {
            deserializeGetCampaignOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always ends by throwing. It throws either an exception built for a recognized error code or a
 * generic IotFleetWiseException, and each carries metadata taken from the response.
 */
internal fun throwGetCampaignError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload bytes and the call is copied with
    // it, so each error deserializer below can read the body from those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The code and message are parsed from the headers together with the payload. A parse
        // failure is rethrown as a generic IotFleetWiseException with the original exception as
        // its cause.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = IotFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex)
        e.setAseErrorMetadata(wrappedCall.response)
        throw e
    }

    // Five codes map to their own exception deserializers, which read the body again through the
    // wrapped call. Any other code produces a plain IotFleetWiseException carrying only the parsed
    // message.
    val e = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotFleetWiseException(errorDetails.message)
    }
    // Metadata is attached after the when, so every branch, including the fallback, gets the
    // wrapped response and the parsed error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Fills the given builder from one JSON object. A field the object lacks leaves the matching
 * builder property untouched, and a field that appears twice is overwritten by its later value.
 */
internal fun deserializeGetCampaignOperationBody(builder: GetCampaignResponse.Builder, payload: ByteArray?) {
    // The payload is passed through as given; the operation deserializer calls this only with a
    // non-null payload.
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val COLLECTIONSCHEME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("collectionScheme"))
    val COMPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("compression"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DATADESTINATIONCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dataDestinationConfigs"))
    val DATAEXTRADIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dataExtraDimensions"))
    val DATAPARTITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dataPartitions"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DIAGNOSTICSMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("diagnosticsMode"))
    val EXPIRYTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("expiryTime"))
    val LASTMODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModificationTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val POSTTRIGGERCOLLECTIONDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("postTriggerCollectionDuration"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val SIGNALCATALOGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("signalCatalogArn"))
    val SIGNALSTOCOLLECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("signalsToCollect"))
    val SIGNALSTOFETCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("signalsToFetch"))
    val SPOOLINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("spoolingMode"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetArn"))
    // Each field descriptor must be registered here for findNextFieldIndex to report its index. A
    // descriptor left out would make its field fall to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(COLLECTIONSCHEME_DESCRIPTOR)
        field(COMPRESSION_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DATADESTINATIONCONFIGS_DESCRIPTOR)
        field(DATAEXTRADIMENSIONS_DESCRIPTOR)
        field(DATAPARTITIONS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DIAGNOSTICSMODE_DESCRIPTOR)
        field(EXPIRYTIME_DESCRIPTOR)
        field(LASTMODIFICATIONTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(POSTTRIGGERCOLLECTIONDURATION_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(SIGNALCATALOGARN_DESCRIPTOR)
        field(SIGNALSTOCOLLECT_DESCRIPTOR)
        field(SIGNALSTOFETCH_DESCRIPTOR)
        field(SPOOLINGMODE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TARGETARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The nested object is read by its own document reader on the same deserializer,
                // which continues at the current position so the loop resumes after that object.
                COLLECTIONSCHEME_DESCRIPTOR.index -> builder.collectionScheme = deserializeCollectionSchemeDocument(deserializer)
                // Enum fields arrive as strings and are converted by the enum's fromValue.
                COMPRESSION_DESCRIPTOR.index -> builder.compression = Compression.fromValue(deserializeString())
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Each list field builds a fresh list and assigns it once the array ends, so an
                // empty array yields an empty list rather than leaving the property unset.
                DATADESTINATIONCONFIGS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<DataDestinationConfig>()
                    deserializer.deserializeList(DATADESTINATIONCONFIGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected. For example, an array holding a config
                            // object followed by null throws on the second element instead of
                            // adding a null entry.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'dataDestinationConfigs'.")
                            val el0 = deserializeDataDestinationConfigDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.dataDestinationConfigs = col0
                }
                DATAEXTRADIMENSIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(DATAEXTRADIMENSIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'dataExtraDimensions'.")
                            // Plain string elements are read in place, with no nested document
                            // reader.
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                    }
                    builder.dataExtraDimensions = col0
                }
                DATAPARTITIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<DataPartition>()
                    deserializer.deserializeList(DATAPARTITIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'dataPartitions'.")
                            val el0 = deserializeDataPartitionDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.dataPartitions = col0
                }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DIAGNOSTICSMODE_DESCRIPTOR.index -> builder.diagnosticsMode = DiagnosticsMode.fromValue(deserializeString())
                EXPIRYTIME_DESCRIPTOR.index -> builder.expiryTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTMODIFICATIONTIME_DESCRIPTOR.index -> builder.lastModificationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The duration is read as a 64-bit Long, while priority below is read as a 32-bit
                // Int, matching their descriptors' serial kinds.
                POSTTRIGGERCOLLECTIONDURATION_DESCRIPTOR.index -> builder.postTriggerCollectionDuration = deserializeLong()
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                SIGNALCATALOGARN_DESCRIPTOR.index -> builder.signalCatalogArn = deserializeString()
                // Both signal lists pass each element to a per-element document reader and apply
                // the same null-element rule as the other lists.
                SIGNALSTOCOLLECT_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<SignalInformation>()
                    deserializer.deserializeList(SIGNALSTOCOLLECT_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'signalsToCollect'.")
                            val el0 = deserializeSignalInformationDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.signalsToCollect = col0
                }
                SIGNALSTOFETCH_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<SignalFetchInformation>()
                    deserializer.deserializeList(SIGNALSTOFETCH_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'signalsToFetch'.")
                            val el0 = deserializeSignalFetchInformationDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.signalsToFetch = col0
                }
                SPOOLINGMODE_DESCRIPTOR.index -> builder.spoolingMode = SpoolingMode.fromValue(deserializeString())
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = CampaignStatus.fromValue(deserializeString())
                TARGETARN_DESCRIPTOR.index -> builder.targetArn = deserializeString()
                // The label makes this leave the while loop itself once the reader reports no
                // further fields.
                null -> break@loop
                // unknown fields are skipped
                else -> skipValue()
            }
        }
    }
}
