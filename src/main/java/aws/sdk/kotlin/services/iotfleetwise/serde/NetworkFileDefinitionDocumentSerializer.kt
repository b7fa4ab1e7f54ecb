/*
 * Writes a NetworkFileDefinition union as a JSON object holding one key for the variant that is
 * set. The inner value is handed to serializeCanDbcDefinitionDocument.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.NetworkFileDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNetworkFileDefinitionDocument(serializer: Serializer,input: NetworkFileDefinition) {
    val CANDBC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("canDbc"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANDBC_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only the CanDbc variant is written, nested under the canDbc key. An SdkUnknown value
        // throws SerializationException, so callers must not pass one.
        when (input) {
            is NetworkFileDefinition.CanDbc -> {
                field(CANDBC_DESCRIPTOR, input.value, ::serializeCanDbcDefinitionDocument)
            }
            is NetworkFileDefinition.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
