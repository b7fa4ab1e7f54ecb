/*
 * Turns an HTTP response for the ListModelManifestNodes operation into either a
 * ListModelManifestNodesResponse or a thrown exception. deserialize checks the status first. A
 * non-success status goes to throwListModelManifestNodesError, which reads the error code and
 * hands off to a matching exception deserializer. A success passes the payload to
 * deserializeListModelManifestNodesOperationBody, which fills the builder field by field, and
 * correctErrors then runs on the builder before build.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.IotFleetWiseException
import aws.sdk.kotlin.services.iotfleetwise.model.ListModelManifestNodesResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal class ListModelManifestNodesOperationDeserializer : HttpDeserializer.NonStreaming<ListModelManifestNodesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListModelManifestNodesResponse {
        // throwListModelManifestNodesError returns Nothing, so a failed call never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwListModelManifestNodesError(context, call, payload)
        val builder = ListModelManifestNodesResponse.Builder()
        // A null payload leaves every builder field unset, and the response is still built from
        // the empty builder.
        payload?.let { deserializeListModelManifestNodesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListModelManifestNodesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read, so the response is rebuilt around the bytes. That lets both
    // the error parser and the per-code deserializers read it.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)

    val errorDetails = try {
        // A body that cannot be parsed as an error is turned into a plain IotFleetWiseException
        // with the cause attached, and only response metadata is set on it.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = IotFleetWiseException("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(err, response, null)
        throw err
    }

    // Any code without a branch here falls to the generic exception, which carries only the parsed
    // message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, errorCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> IotFleetWiseException(errorDetails.message)
    }
    // Base exception details
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex

} 

internal fun deserializeListModelManifestNodesOperationBody(builder: ListModelManifestNodesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The field descriptors are rebuilt on every call, and registering them in OBJ_DESCRIPTOR
    // assigns the indexes that findNextFieldIndex returns.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
val NODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodes"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NEXTTOKEN_DESCRIPTOR)
    field(NODES_DESCRIPTOR)
}

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        switch@while(true) {
            // A null index marks the end of the object. Fields with no descriptor are skipped
            // rather than failing, so extra keys in the body are ignored.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Null elements are consumed but not added, so a JSON list [a, null, b] yields two
                // nodes. A repeated "nodes" key replaces the earlier list.
                NODES_DESCRIPTOR.index -> builder.nodes = buildList { 
        deserializer.deserializeList(NODES_DESCRIPTOR) { 
            while(hasNextElement()) { 
                if (nextHasValue()) { 
                    val el0 = deserializeNodeDocument(deserializer) 
                    add(el0) 
                } else deserializeNull()
        } 
    } 
}
                null -> break@switch
                else -> skipValue()
            }
        }
    }
}
