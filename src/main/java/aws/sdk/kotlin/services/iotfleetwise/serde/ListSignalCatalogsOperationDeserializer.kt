/*
 * Turns a ListSignalCatalogs HTTP response into a ListSignalCatalogsResponse, or throws.
 * deserialize checks the status first. On a non-success status, throwListSignalCatalogsError reads
 * the error code and maps it to a typed exception. On success,
 * deserializeListSignalCatalogsOperationBody fills a response builder from the JSON payload, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.IotFleetWiseException
import aws.sdk.kotlin.services.iotfleetwise.model.ListSignalCatalogsResponse
import aws.sdk.kotlin.services.iotfleetwise.model.SignalCatalogSummary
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

public class ListSignalCatalogsOperationDeserializer : HttpDeserializer.NonStreaming<ListSignalCatalogsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSignalCatalogsResponse {
        // The error function returns Nothing, so no failed response reaches the builder code
        // below.
        if (!call.response.status.isSuccess()) throwListSignalCatalogsError(context, call, payload)
        
        val builder = ListSignalCatalogsResponse.Builder()
        
        // When there is no payload, every field is left unset, but correctErrors and build still
        // run.
        if (payload != null) {
            deserializeListSignalCatalogsOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwListSignalCatalogsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copied call, so the error deserializers and the metadata step
    // can read the raw body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself can't be parsed, an IotFleetWiseException is thrown with the parse
    // failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = IotFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The parsed code picks the exception type. For example, "ValidationException" is handed to
    // ValidationExceptionDeserializer with the wrapped call. Any code that is not listed,
    // including an unknown one, becomes a plain IotFleetWiseException carrying only the message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotFleetWiseException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, using the response that carries the
    // payload.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListSignalCatalogsOperationBody(builder: ListSignalCatalogsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("summaries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SUMMARIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. Each pass reads one key, and a repeated key overwrites
        // the earlier value, so the last one wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each appearance of summaries builds a fresh list and assigns it, replacing any
                // list from an earlier occurrence of the key.
                SUMMARIES_DESCRIPTOR.index -> builder.summaries =
                    deserializer.deserializeList(SUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<SignalCatalogSummary>()
                        while (hasNextElement()) {
                            // A null entry in the summaries array fails the whole response rather
                            // than being dropped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'summaries'.")
                            col0.add(deserializeSignalCatalogSummaryDocument(deserializer))
                        }
                        col0
                    }
                // A null index means the object has ended. Any key not in the descriptor goes to
                // skipValue, so extra fields in the response are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
