/*
 * Suspend-based handling of ListSignalCatalogNodes responses. The error function reads the body
 * stream itself, maps the error code to a service exception and throws it. The body function fills
 * a response builder from the JSON nextToken and nodes fields. The two functions keep no shared
 * state. Null entries in nodes are consumed and dropped rather than failing the response.
 */
package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.IoTFleetWiseException
import aws.sdk.kotlin.services.iotfleetwise.model.ListSignalCatalogNodesResponse
import aws.sdk.kotlin.services.iotfleetwise.model.Node
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// Reads the error payload and throws the service exception matching its error code.
internal suspend fun throwListSignalCatalogNodesError(context: ExecutionContext, call: HttpCall): Nothing {
    // The whole body is read into memory here, and wrappedCall carries a response wrapped with
    // those bytes for the code-specific deserializers below.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(
        response = wrappedResponse
    )

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error still produces a service exception, with the
        // parse failure as its cause and no error details in the metadata.
        val err = IoTFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> IoTFleetWiseException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListSignalCatalogNodesOperationBody(builder: ListSignalCatalogNodesResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
        val NODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodes"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NEXTTOKEN_DESCRIPTOR)
            field(NODES_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                // Unknown keys fall to skipValue, and the loop ends when no field is left.
                when (findNextFieldIndex()) {
                    NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                    NODES_DESCRIPTOR.index -> builder.nodes =
                        deserializer.deserializeList(NODES_DESCRIPTOR) {
                            val col0 = mutableListOf<Node>()
                            while (hasNextElement()) {
                                // Null entries are read past and left out: [{...}, null, {...}]
                                // yields a list of two nodes.
                                if (nextHasValue()) {
                                    val el0 = deserializeNodeDocument(deserializer)
                                    col0.add(el0)
                                } else {
                                    deserializeNull()
                                }
                            }
                            col0
                        }
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
