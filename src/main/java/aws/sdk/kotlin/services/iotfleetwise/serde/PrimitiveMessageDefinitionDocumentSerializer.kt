/*
 * Writes the PrimitiveMessageDefinition union as an object holding a single key for the active
 * variant. This mirrors the key that deserializePrimitiveMessageDefinitionDocument matches when
 * reading.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.PrimitiveMessageDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePrimitiveMessageDefinitionDocument(
    serializer: Serializer,
    input: PrimitiveMessageDefinition,
) {
    val ROS2PRIMITIVEMESSAGEDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ros2PrimitiveMessageDefinition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ROS2PRIMITIVEMESSAGEDEFINITION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown has no known key or value to write, so it throws SerializationException
        // rather than producing an empty object that could not be read back.
        when (input) {
            is PrimitiveMessageDefinition.Ros2PrimitiveMessageDefinition -> {
                // input.value is written under the ros2PrimitiveMessageDefinition key by
                // serializeRos2PrimitiveMessageDefinitionDocument.
                field(ROS2PRIMITIVEMESSAGEDEFINITION_DESCRIPTOR, input.value, ::serializeRos2PrimitiveMessageDefinitionDocument)
            }
            is PrimitiveMessageDefinition.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
