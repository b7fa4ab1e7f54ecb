/*
 * Turns the HTTP reply for a state-template lookup into a GetStateTemplateResponse, or throws. The
 * deserialize method checks the status first. A non-success status goes to
 * throwGetStateTemplateError, which never returns: it reads the error code, picks a per-code
 * exception deserializer, attaches error metadata and throws. A success payload goes to
 * deserializeGetStateTemplateOperationBody, which fills the builder field by field before
 * correctErrors and build run.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetStateTemplateResponse
import aws.sdk.kotlin.services.iotfleetwise.model.IotFleetWiseException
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class GetStateTemplateOperationDeserializer : HttpDeserializer.NonStreaming<GetStateTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetStateTemplateResponse {
        val response = call.response
        // throwGetStateTemplateError returns Nothing, so the builder code below is reached only on
        // a success status.
        if (!response.status.isSuccess()) {
            throwGetStateTemplateError(context, call, payload)
        }
        val builder = GetStateTemplateResponse.Builder()
        // A null payload skips parsing, so every field keeps the builder's starting value before
        // correctErrors runs.
        if (payload != null) {
            deserializeGetStateTemplateOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetStateTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the response with the payload attached, and it is what each per-code
    // deserializer and the metadata setter receive.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are matched as exact strings; for example "ValidationException" goes to
    // ValidationExceptionDeserializer, while any other code becomes a plain IotFleetWiseException
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotFleetWiseException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed error details is attached to whichever
    // exception was chosen.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetStateTemplateOperationBody(builder: GetStateTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are local, so they are rebuilt on every call, and each one binds a JSON
    // key to a serial kind.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DATAEXTRADIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dataExtraDimensions"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val LASTMODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModificationTime"))
    val METADATAEXTRADIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metadataExtraDimensions"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SIGNALCATALOGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("signalCatalogArn"))
    val STATETEMPLATEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stateTemplateProperties"))
    // Registering the ten fields gives each descriptor the index that findNextFieldIndex reports
    // when its key is met.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DATAEXTRADIMENSIONS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTMODIFICATIONTIME_DESCRIPTOR)
        field(METADATAEXTRADIMENSIONS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SIGNALCATALOGARN_DESCRIPTOR)
        field(STATETEMPLATEPROPERTIES_DESCRIPTOR)
    }
    // The three lists hold plain strings; a null element is refused.
    fun strings(descriptor: SdkFieldDescriptor): List<String> = deserializer.deserializeList(descriptor) {
        val col0 = mutableListOf<String>()
        // Elements are added in array order until the array ends, so [] yields an empty list and
        // ["a","b"] yields [a, b].
        while (hasNextElement()) {
            if (!nextHasValue()) throw DeserializationException("Invalid server response, null element in a list of strings.")
            col0.add(deserializeString())
        }
        col0
    }
    // Keys may arrive in any order, and a key that appears twice overwrites the builder field set
    // first.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The value is read as seconds since the Unix epoch; for example 90.5 becomes the
                // instant 90 seconds and 500 milliseconds after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // All three list fields share the local strings helper, so they all refuse null
                // elements the same way.
                DATAEXTRADIMENSIONS_DESCRIPTOR.index -> builder.dataExtraDimensions = strings(DATAEXTRADIMENSIONS_DESCRIPTOR)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTMODIFICATIONTIME_DESCRIPTOR.index -> builder.lastModificationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                METADATAEXTRADIMENSIONS_DESCRIPTOR.index -> builder.metadataExtraDimensions = strings(METADATAEXTRADIMENSIONS_DESCRIPTOR)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SIGNALCATALOGARN_DESCRIPTOR.index -> builder.signalCatalogArn = deserializeString()
                STATETEMPLATEPROPERTIES_DESCRIPTOR.index -> builder.stateTemplateProperties = strings(STATETEMPLATEPROPERTIES_DESCRIPTOR)
                // Null means the object has no more keys, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
