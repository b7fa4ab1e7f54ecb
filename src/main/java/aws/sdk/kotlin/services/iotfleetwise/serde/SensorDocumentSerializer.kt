/*
 * Writes a Sensor as a JSON object using the same member names the deserializer reads.
 * fullyQualifiedName and dataType are written on every call. Every other member is written only
 * when its property is non-null, so absent values are left out rather than written as JSON null.
 * beginStruct opens the object, the apply block adds the members, and endStruct closes it.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.Sensor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeSensorDocument(serializer: Serializer, input: Sensor) {
    val ALLOWEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedValues"))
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
    // The descriptor object is handed to beginStruct, and every member write must happen between
    // beginStruct and endStruct.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            field(FULLYQUALIFIEDNAME_DESCRIPTOR, input.fullyQualifiedName)
            // dataType is written as its value string, which is the form NodeDataType.fromValue
            // turns back into the enum when reading.
            field(DATATYPE_DESCRIPTOR, input.dataType.value)
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            input.unit?.let { field(UNIT_DESCRIPTOR, it) }
            // A null allowedValues omits the member, but an empty list is still written as an
            // empty array. Each element is written as a string in list order.
            input.allowedValues?.let { listField(ALLOWEDVALUES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } }
            // min and max are each written as a double only when set. For example, a sensor with
            // only max = 100.0 produces a max member and no min member.
            input.min?.let { field(MIN_DESCRIPTOR, it) }
            input.max?.let { field(MAX_DESCRIPTOR, it) }
            input.deprecationMessage?.let { field(DEPRECATIONMESSAGE_DESCRIPTOR, it) }
            input.comment?.let { field(COMMENT_DESCRIPTOR, it) }
            input.structFullyQualifiedName?.let { field(STRUCTFULLYQUALIFIEDNAME_DESCRIPTOR, it) }
        }
        .endStruct()
}
