/*
 * Turns an Attribute into a structured document through the generic Serializer, so the output
 * format is set by whichever serializer the caller passes. Descriptors name each key, and the
 * object descriptor registers them. The block then writes the two required members first, and each
 * optional member only when it is present.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.Attribute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes an Attribute with the names deserializeAttributeDocument reads.
 */
internal fun serializeAttributeDocument(serializer: Serializer, input: Attribute) {
    // The descriptors are rebuilt on each call. A key named here must match the name the reader
    // expects, or the value is lost on the way back.
    val ALLOWEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedValues"))
    val ASSIGNEDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assignedValue"))
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("comment"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataType"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultValue"))
    val DEPRECATIONMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deprecationMessage"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FULLYQUALIFIEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fullyQualifiedName"))
    val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("max"))
    val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("min"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("unit"))
    // Fields are registered in alphabetical order. This list only declares the keys; the writes
    // below decide which ones appear.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDVALUES_DESCRIPTOR)
        field(ASSIGNEDVALUE_DESCRIPTOR)
        field(COMMENT_DESCRIPTOR)
        field(DATATYPE_DESCRIPTOR)
        field(DEFAULTVALUE_DESCRIPTOR)
        field(DEPRECATIONMESSAGE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FULLYQUALIFIEDNAME_DESCRIPTOR)
        field(MAX_DESCRIPTOR)
        field(MIN_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // fullyQualifiedName and dataType are non-null and always written; dataType goes out as
        // its wire string from value, not from toString.
        field(FULLYQUALIFIEDNAME_DESCRIPTOR, input.fullyQualifiedName)
        field(DATATYPE_DESCRIPTOR, input.dataType.value)
        // A null optional member is left out entirely rather than written as null.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.unit?.let { field(UNIT_DESCRIPTOR, it) }
        // An empty list still writes an empty array, while a null list omits the key; each element
        // is written as a plain string.
        input.allowedValues?.let {
            listField(ALLOWEDVALUES_DESCRIPTOR) {
                for (el0 in it) serializeString(el0)
            }
        }
        // min and max are written as doubles under their keys only when set.
        input.min?.let { field(MIN_DESCRIPTOR, it) }
        input.max?.let { field(MAX_DESCRIPTOR, it) }
        input.assignedValue?.let { field(ASSIGNEDVALUE_DESCRIPTOR, it) }
        input.defaultValue?.let { field(DEFAULTVALUE_DESCRIPTOR, it) }
        input.deprecationMessage?.let { field(DEPRECATIONMESSAGE_DESCRIPTOR, it) }
        input.comment?.let { field(COMMENT_DESCRIPTOR, it) }
    }
}
