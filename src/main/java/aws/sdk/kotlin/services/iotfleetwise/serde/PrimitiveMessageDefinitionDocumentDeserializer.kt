/*
 * Reads the PrimitiveMessageDefinition union from a document, where the key present picks the
 * variant. ros2PrimitiveMessageDefinition becomes Ros2PrimitiveMessageDefinition, and any other
 * key becomes SdkUnknown. result stays null until some key is read, so an object without keys is
 * rejected.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.PrimitiveMessageDefinition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePrimitiveMessageDefinitionDocument(deserializer: Deserializer): PrimitiveMessageDefinition {
    var result: PrimitiveMessageDefinition? = null

    val ROS2PRIMITIVEMESSAGEDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ros2PrimitiveMessageDefinition"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // __type is listed as an ignored key, so its presence on its own does not turn the result
        // into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(ROS2PRIMITIVEMESSAGEDEFINITION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ROS2PRIMITIVEMESSAGEDEFINITION_DESCRIPTOR.index -> result = PrimitiveMessageDefinition.Ros2PrimitiveMessageDefinition(deserializeRos2PrimitiveMessageDefinitionDocument(deserializer))
                null -> break@loop
                else -> {
                    skipValue()
                    // Each key read overwrites result, so the last key wins: an object with
                    // ros2PrimitiveMessageDefinition followed by some unrecognised key ends up as
                    // SdkUnknown.
                    result = PrimitiveMessageDefinition.SdkUnknown
                }
            }
        }
    }

    // An empty object leaves result null, which is reported as a DeserializationException instead
    // of being returned.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: PrimitiveMessageDefinition")
}
