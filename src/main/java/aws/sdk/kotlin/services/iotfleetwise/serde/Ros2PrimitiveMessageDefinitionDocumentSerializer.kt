/*
 * Writes a Ros2PrimitiveMessageDefinition as a JSON object through the given Serializer, using
 * descriptors built on each call that map each property to its JSON key.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.Ros2PrimitiveMessageDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRos2PrimitiveMessageDefinitionDocument(serializer: Serializer, input: Ros2PrimitiveMessageDefinition) {
    val OFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("offset"))
    val PRIMITIVETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("primitiveType"))
    val SCALING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("scaling"))
    val UPPERBOUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("upperBound"))
    // Every field that may be written is registered here, because serializeStruct works against
    // this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OFFSET_DESCRIPTOR)
        field(PRIMITIVETYPE_DESCRIPTOR)
        field(SCALING_DESCRIPTOR)
        field(UPPERBOUND_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // primitiveType is written every time as its enum's string value; the other three are
        // optional, and their keys are left out entirely when null rather than written as JSON
        // null.
        field(PRIMITIVETYPE_DESCRIPTOR, input.primitiveType.value)
        input.offset?.let {field(OFFSET_DESCRIPTOR, it)}
        input.scaling?.let {field(SCALING_DESCRIPTOR, it)}
        input.upperBound?.let {field(UPPERBOUND_DESCRIPTOR, it)}
    }
}
