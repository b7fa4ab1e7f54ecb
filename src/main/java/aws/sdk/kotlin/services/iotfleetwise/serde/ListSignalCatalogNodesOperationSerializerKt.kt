package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.ListSignalCatalogNodesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON request body. Null optional fields are left out of the object rather than
 * written as JSON null.
 */
internal fun serializeListSignalCatalogNodesOperationBody(context: ExecutionContext, input: ListSignalCatalogNodesRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
val SIGNALNODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("signalNodeType"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
field(MAXRESULTS_DESCRIPTOR)
field(NAME_DESCRIPTOR)
field(NEXTTOKEN_DESCRIPTOR)
field(SIGNALNODETYPE_DESCRIPTOR)
        }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Copying to a local lets the null check smart-cast before the field is written.
        val inputVal = input.maxResults
        if (inputVal != null) field(MAXRESULTS_DESCRIPTOR, inputVal)
        field(NAME_DESCRIPTOR, input.name)
val inputVal_1 = input.nextToken
        if (inputVal_1 != null) field(NEXTTOKEN_DESCRIPTOR, inputVal_1)
// The enum is written as its wire string value, not its Kotlin name.
input.signalNodeType?.let { field(SIGNALNODETYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
