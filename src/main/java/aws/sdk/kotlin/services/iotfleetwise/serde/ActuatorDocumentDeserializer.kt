package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.Actuator
import aws.sdk.kotlin.services.iotfleetwise.model.NodeDataType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one Actuator JSON object. Keys may come in any order because each is matched by name
 * through the descriptors below.
 */
internal fun deserializeActuatorDocument(deserializer: Deserializer): Actuator {
    val builder = Actuator.Builder()
    // These JSON names must match the ones in serializeActuatorDocument, or a round trip loses
    // fields.
    val allowedvaluesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedValues"))
    val assignedvalueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assignedValue"))
    val commentDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("comment"))
    val datatypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataType"))
    val deprecationmessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deprecationMessage"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val fullyqualifiednameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fullyQualifiedName"))
    val maxDescriptor = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("max"))
    val minDescriptor = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("min"))
    val structfullyqualifiednameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("structFullyQualifiedName"))
    val unitDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("unit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(allowedvaluesDescriptor)
        field(assignedvalueDescriptor)
        field(commentDescriptor)
        field(datatypeDescriptor)
        field(deprecationmessageDescriptor)
        field(descriptionDescriptor)
        field(fullyqualifiednameDescriptor)
        field(maxDescriptor)
        field(minDescriptor)
        field(structfullyqualifiednameDescriptor)
        field(unitDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the object has ended. Keys with no descriptor go to skipValue, so
            // extra fields are ignored rather than failing.
            when (findNextFieldIndex()) {
                allowedvaluesDescriptor.index -> builder.allowedValues =
                    deserializer.deserializeList(allowedvaluesDescriptor) {
                        // An empty JSON array yields an empty list, not null.
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // list elements are required to be non-null
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'allowedValues'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                assignedvalueDescriptor.index -> builder.assignedValue = deserializeString()
                commentDescriptor.index -> builder.comment = deserializeString()
                // The enum arrives as its wire string and is mapped through
                // NodeDataType.fromValue.
                datatypeDescriptor.index -> builder.dataType = deserializeString().let { NodeDataType.fromValue(it) }
                deprecationmessageDescriptor.index -> builder.deprecationMessage = deserializeString()
                descriptionDescriptor.index -> builder.description = deserializeString()
                fullyqualifiednameDescriptor.index -> builder.fullyQualifiedName = deserializeString()
                maxDescriptor.index -> builder.max = deserializeDouble()
                minDescriptor.index -> builder.min = deserializeDouble()
                structfullyqualifiednameDescriptor.index -> builder.structFullyQualifiedName = deserializeString()
                unitDescriptor.index -> builder.unit = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the loop has read every field, so it sees the final builder state just
    // before build.
    builder.correctErrors()
    return builder.build()
}
