/*
 * Reads a ROS 2 primitive message definition from a JSON object into a
 * Ros2PrimitiveMessageDefinition. It takes offset and scaling as doubles, upperBound as a long and
 * primitiveType as an enum, and skips any other key.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.Ros2PrimitiveMessageDefinition
import aws.sdk.kotlin.services.iotfleetwise.model.Ros2PrimitiveType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer's next value to be this object. A key that is absent leaves its builder
 * field unset when correctErrors and build run.
 */
internal fun deserializeRos2PrimitiveMessageDefinitionDocument(deserializer: Deserializer): Ros2PrimitiveMessageDefinition {
    val builder = Ros2PrimitiveMessageDefinition.Builder()
    val OFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("offset"))
    val PRIMITIVETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("primitiveType"))
    val SCALING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("scaling"))
    val UPPERBOUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("upperBound"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OFFSET_DESCRIPTOR)
        field(PRIMITIVETYPE_DESCRIPTOR)
        field(SCALING_DESCRIPTOR)
        field(UPPERBOUND_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                OFFSET_DESCRIPTOR.index -> builder.offset = deserializeDouble()
                // The enum arrives as a string and is mapped through Ros2PrimitiveType.fromValue.
                PRIMITIVETYPE_DESCRIPTOR.index -> builder.primitiveType = Ros2PrimitiveType.fromValue(deserializeString())
                SCALING_DESCRIPTOR.index -> builder.scaling = deserializeDouble()
                UPPERBOUND_DESCRIPTOR.index -> builder.upperBound = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop, so it sees every field read from the payload before
    // build.
    builder.correctErrors()
    return builder.build()
}
