@file:JvmName("GetCampaignOperationSerializerKt")

package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.GetCampaignRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Writes the request as a JSON object with a single "name" key. For example, a name of c1 gives
 * {"name":"c1"}.
 */
internal fun serializeGetCampaignOperationBody(context: ExecutionContext, input: GetCampaignRequest): ByteArray {
    val serializer = JsonSerializer()
    val nameDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(nameDesc)
    val objDescriptor = descriptorBuilder.build()
    serializer.beginStruct(objDescriptor).apply {
        field(nameDesc, input.name)
        endStruct()
    }
    // The struct is closed before the bytes are taken, so the output is a complete object.
    return serializer.toByteArray()
}
