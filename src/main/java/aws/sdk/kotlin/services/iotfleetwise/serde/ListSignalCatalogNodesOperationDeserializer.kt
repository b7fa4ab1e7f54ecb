/*
 * Turns the HTTP response of a ListSignalCatalogNodes call into either a
 * ListSignalCatalogNodesResponse or a thrown service exception. deserialize checks the status
 * first. A non-success status hands control to throwListSignalCatalogNodesError, which returns
 * Nothing and so always throws. A success status fills a response builder from the JSON body. The
 * error path parses the error code from the headers and payload, picks a matching exception
 * deserializer and attaches AWS error metadata before throwing. The body path reads the top-level
 * nextToken and nodes fields and passes each node to deserializeNodeDocument.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.IotFleetWiseException
import aws.sdk.kotlin.services.iotfleetwise.model.ListSignalCatalogNodesResponse
import aws.sdk.kotlin.services.iotfleetwise.model.Node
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

public class ListSignalCatalogNodesOperationDeserializer : HttpDeserializer.NonStreaming<ListSignalCatalogNodesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSignalCatalogNodesResponse {
        // The error function always throws, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) {
            throwListSignalCatalogNodesError(context, call, payload)
        }

        val builder = ListSignalCatalogNodesResponse.Builder()

        // With no payload, the response is built with no fields set from the body.
        if (payload != null) {
            deserializeListSignalCatalogNodesOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal fun throwListSignalCatalogNodesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // errorCall carries a copy of the response wrapped with the payload bytes, and it is what the
    // code-specific deserializers below receive.
    val wrappedResponse = call.response.withPayload(payload)
    val errorCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, the parser's exception becomes the cause of a generic
    // IotFleetWiseException, which gets response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = IotFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex)

        // propagate AWS error metadata from the response
        e.setAseErrorMetadata(errorCall.response, null)

        throw e
    }

    // Each known error code goes to its own deserializer; any other code yields a generic
    // exception carrying only the parsed message.
    val e = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, errorCall, payload)
"ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload)
"AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
"InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, errorCall, payload)
"ValidationException" -> ValidationExceptionDeserializer().deserialize(context, errorCall, payload)
"ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
else -> IotFleetWiseException(errorDetails.message)
    }

    // propagate AWS error metadata from the response
    e.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw e
}

internal fun deserializeListSignalCatalogNodesOperationBody(builder: ListSignalCatalogNodesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
val NODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodes"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
field(NEXTTOKEN_DESCRIPTOR)
field(NODES_DESCRIPTOR)
    }

    // findNextFieldIndex gives the index of the next known field, or null at the end of the
    // object, so keys not in OBJ_DESCRIPTOR are skipped rather than failing the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
NODES_DESCRIPTOR.index -> builder.nodes =
                    deserializer.deserializeList(NODES_DESCRIPTOR) {
                        val col0 = mutableListOf<Node>()
                        while (hasNextElement()) {
                            // A null inside nodes fails the whole response: for example, [{...},
                            // null] throws at the second element.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'nodes'.")
                            val el0 = deserializeNodeDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
            null -> break@loop
            else -> skipValue()
            }
        }
    }
    
}
