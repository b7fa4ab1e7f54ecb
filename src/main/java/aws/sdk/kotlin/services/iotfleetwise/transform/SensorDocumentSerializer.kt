/*
 * Writes a Sensor as one JSON object. Descriptors fix the key name and kind for each property, and
 * serializeStruct opens and closes the object. The block emits each property that is not null.
 * Null properties are left out entirely rather than written as JSON null, and keys appear in the
 * order of the statements in the block, not of the descriptor list.
 */
package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.Sensor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSensorDocument(serializer: Serializer, input: Sensor) {
    val ALLOWEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedValues"))
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("comment"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataType"))
    val DEPRECATIONMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deprecationMessage"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FULLYQUALIFIEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fullyQualifiedName"))
    val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("max"))
    val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("min"))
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
        field(UNIT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.fullyQualifiedName?.let { field(FULLYQUALIFIEDNAME_DESCRIPTOR, it) }
        // The enum is written as the string held in its value property.
        input.dataType?.let { field(DATATYPE_DESCRIPTOR, it.value) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.unit?.let { field(UNIT_DESCRIPTOR, it) }
        // An empty list still produces an empty JSON array; only a null list omits the key.
        // Elements are written in list order, one string each.
        input.allowedValues?.let {
            listField(ALLOWEDVALUES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // min and max are written as numbers through their Double descriptors and are handled
        // independently; nothing here compares one against the other.
        input.min?.let { field(MIN_DESCRIPTOR, it) }
        input.max?.let { field(MAX_DESCRIPTOR, it) }
        input.deprecationMessage?.let { field(DEPRECATIONMESSAGE_DESCRIPTOR, it) }
        input.comment?.let { field(COMMENT_DESCRIPTOR, it) }
    }
}
