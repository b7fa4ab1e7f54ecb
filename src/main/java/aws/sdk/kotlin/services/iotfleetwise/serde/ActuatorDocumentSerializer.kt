package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.Actuator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes an Actuator as a JSON object using the same names the deserializer matches on.
 */
internal fun serializeActuatorDocument(serializer: Serializer, input: Actuator) {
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

    // The write order differs from the descriptor order. This is harmless because the reader
    // matches keys by name, not position.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // fullyQualifiedName and dataType are written with no null check, so they are always
        // present in the output.
        field(fullyqualifiednameDescriptor, input.fullyQualifiedName)
        field(datatypeDescriptor, input.dataType.value)
        // Every other field is written only when non-null, so absent values are omitted rather
        // than sent as JSON null.
        input.description?.let { field(descriptionDescriptor, it) }
        input.unit?.let { field(unitDescriptor, it) }
        // Only a null list is skipped. An empty list is still written as [].
        if (input.allowedValues != null) {
            listField(allowedvaluesDescriptor) {
                for (el0 in input.allowedValues) {
                    serializeString(el0)
                }
            }
        }
        input.min?.let { field(minDescriptor, it) }
        input.max?.let { field(maxDescriptor, it) }
        input.assignedValue?.let { field(assignedvalueDescriptor, it) }
        input.deprecationMessage?.let { field(deprecationmessageDescriptor, it) }
        input.comment?.let { field(commentDescriptor, it) }
        input.structFullyQualifiedName?.let { field(structfullyqualifiednameDescriptor, it) }
    }
}
