/*
 * Writes an Actuator as a JSON object whose keys match those the deserializer reads.
 * fullyQualifiedName and dataType are passed to the serializer with no null check, while every
 * other property is written only when non-null, so absent values are left out rather than written
 * as null. Keys are written in a different order from the descriptor list, which does not matter
 * because each key carries its own name.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.Actuator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeActuatorDocument(serializer: Serializer, input: Actuator) {
    val ALLOWEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedValues"))
    val ASSIGNEDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assignedValue"))
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("comment"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataType"))
    val DEPRECATIONMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deprecationMessage"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FULLYQUALIFIEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fullyQualifiedName"))
    val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("max"))
    val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("min"))
    val STRUCTFULLYQUALIFIEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("structFullyQualifiedName"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("unit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDVALUES_DESCRIPTOR)
        field(ASSIGNEDVALUE_DESCRIPTOR)
        field(COMMENT_DESCRIPTOR)
        field(DATATYPE_DESCRIPTOR)
        field(DEPRECATIONMESSAGE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FULLYQUALIFIEDNAME_DESCRIPTOR)
        field(MAX_DESCRIPTOR)
        field(MIN_DESCRIPTOR)
        field(STRUCTFULLYQUALIFIEDNAME_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the fields further down, fullyQualifiedName and dataType are written without a
        // null check.
        field(FULLYQUALIFIEDNAME_DESCRIPTOR, input.fullyQualifiedName)
        // The enum's value string is written, the same form NodeDataType.fromValue reads back.
        field(DATATYPE_DESCRIPTOR, input.dataType.value)
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.unit?.let { field(UNIT_DESCRIPTOR, it) }
        // A null list omits the key entirely, while an empty list still writes allowedValues as
        // [].
        if (input.allowedValues != null) {
            listField(ALLOWEDVALUES_DESCRIPTOR) {
                // Elements are written in list order, each as a JSON string.
                for (el0 in input.allowedValues) {
                    serializeString(el0)
                }
            }
        }
        // A null min or max leaves the key out, so a reader sees no bound rather than a null one.
        input.min?.let { field(MIN_DESCRIPTOR, it) }
        input.max?.let { field(MAX_DESCRIPTOR, it) }
        input.assignedValue?.let { field(ASSIGNEDVALUE_DESCRIPTOR, it) }
        input.deprecationMessage?.let { field(DEPRECATIONMESSAGE_DESCRIPTOR, it) }
        input.comment?.let { field(COMMENT_DESCRIPTOR, it) }
        input.structFullyQualifiedName?.let { field(STRUCTFULLYQUALIFIEDNAME_DESCRIPTOR, it) }
    }
}
