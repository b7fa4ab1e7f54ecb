/*
 * Reads a Node union from one JSON object. Each known member key builds the matching Node variant
 * through that member's own document deserializer. The "__type" key is ignored, and any other
 * unknown key is skipped and gives Node.SdkUnknown. If the object yields no member at all, the
 * function throws instead of returning null.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.Node
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a Node union; a member this client does not know is skipped and gives Node.SdkUnknown.
 */
internal fun deserializeNodeDocument(deserializer: Deserializer): Node {
    // This stays null until a member key is seen, and the check at the end depends on that.
    var returnValue: Node? = null
    val ACTUATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("actuator"))
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attribute"))
    val BRANCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("branch"))
    val PROPERTY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("property"))
    val SENSOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sensor"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // This trait makes the deserializer ignore a "__type" key, so that key does not count as
        // an unknown member.
        trait(IgnoreKey("__type"))
        field(ACTUATOR_DESCRIPTOR)
        field(ATTRIBUTE_DESCRIPTOR)
        field(BRANCH_DESCRIPTOR)
        field(PROPERTY_DESCRIPTOR)
        field(SENSOR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Every member found overwrites returnValue, so the last one read wins. For example,
            // {"branch":{...},"sensor":{...}} gives Node.Sensor.
            when (findNextFieldIndex()) {
                ACTUATOR_DESCRIPTOR.index -> returnValue = Node.Actuator(deserializeActuatorDocument(deserializer))
                ATTRIBUTE_DESCRIPTOR.index -> returnValue = Node.Attribute(deserializeAttributeDocument(deserializer))
                BRANCH_DESCRIPTOR.index -> returnValue = Node.Branch(deserializeBranchDocument(deserializer))
                PROPERTY_DESCRIPTOR.index -> returnValue = Node.Property(deserializeCustomPropertyDocument(deserializer))
                SENSOR_DESCRIPTOR.index -> returnValue = Node.Sensor(deserializeSensorDocument(deserializer))
                null -> break@loop
                else -> {
                    skipValue()
                    // The unknown member's value is skipped before SdkUnknown is recorded, so
                    // reading continues at the next key.
                    returnValue = Node.SdkUnknown
                }
            }
        }
    }
    // An empty object {} leaves returnValue null and throws here.
    return returnValue ?: throw DeserializationException("Deserialized union value unexpectedly null: Node")
}
