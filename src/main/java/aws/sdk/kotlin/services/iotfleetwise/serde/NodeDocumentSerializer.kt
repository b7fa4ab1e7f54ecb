/*
 * Turns a Node union value into a JSON object with a single key chosen by the variant's runtime
 * type. The value under that key is handed to the matching member serializer, such as
 * serializeSensorDocument. The five field descriptors are rebuilt on every call and registered
 * with one object descriptor, which serializeStruct uses to open and close the enclosing object.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.Node
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes the one member that matches the variant; SdkUnknown has no member to write and throws.
 */
internal fun serializeNodeDocument(serializer: Serializer, input: Node) {
    // Each descriptor pairs a JSON key with SerialKind.Struct, because every member value is
    // written as a nested object by its own document serializer.
    val ACTUATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("actuator"))
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attribute"))
    val BRANCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("branch"))
    val PROPERTY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("property"))
    val SENSOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sensor"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTUATOR_DESCRIPTOR)
        field(ATTRIBUTE_DESCRIPTOR)
        field(BRANCH_DESCRIPTOR)
        field(PROPERTY_DESCRIPTOR)
        field(SENSOR_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only one branch runs, so the output holds at most one member. For example, Node.Sensor
        // writes {"sensor": {...}}, and none of the other four keys appear.
        when (input) {
            is Node.Actuator -> field(ACTUATOR_DESCRIPTOR, input.value, ::serializeActuatorDocument)
            is Node.Attribute -> field(ATTRIBUTE_DESCRIPTOR, input.value, ::serializeAttributeDocument)
            is Node.Branch -> field(BRANCH_DESCRIPTOR, input.value, ::serializeBranchDocument)
            is Node.Property -> field(PROPERTY_DESCRIPTOR, input.value, ::serializeCustomPropertyDocument)
            is Node.Sensor -> field(SENSOR_DESCRIPTOR, input.value, ::serializeSensorDocument)
            is Node.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
