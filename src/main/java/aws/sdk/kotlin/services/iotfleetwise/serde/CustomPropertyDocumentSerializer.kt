/*
 * Writes a CustomProperty through the given Serializer. The fully qualified name and data type are
 * always written, then the data encoding, description, deprecation message, comment and struct
 * fully qualified name whenever each is set. Both enum members are written as their wire strings
 * from value.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CustomProperty
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes a CustomProperty with the names deserializeCustomPropertyDocument reads.
 */
internal fun serializeCustomPropertyDocument(serializer: Serializer, input: CustomProperty) {
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("comment"))
    val DATAENCODING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataEncoding"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataType"))
    val DEPRECATIONMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deprecationMessage"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FULLYQUALIFIEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fullyQualifiedName"))
    val STRUCTFULLYQUALIFIEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("structFullyQualifiedName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMENT_DESCRIPTOR)
        field(DATAENCODING_DESCRIPTOR)
        field(DATATYPE_DESCRIPTOR)
        field(DEPRECATIONMESSAGE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FULLYQUALIFIEDNAME_DESCRIPTOR)
        field(STRUCTFULLYQUALIFIEDNAME_DESCRIPTOR)
    }
    // The write order follows these calls, not the alphabetical registration above.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(FULLYQUALIFIEDNAME_DESCRIPTOR, input.fullyQualifiedName)
        field(DATATYPE_DESCRIPTOR, input.dataType.value)
        // dataEncoding is an optional enum: when it is null the key is omitted, otherwise its
        // value string is written, so an SdkUnknown writes its carried text unchanged.
        input.dataEncoding?.let { field(DATAENCODING_DESCRIPTOR, it.value) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.deprecationMessage?.let { field(DEPRECATIONMESSAGE_DESCRIPTOR, it) }
        input.comment?.let { field(COMMENT_DESCRIPTOR, it) }
        // structFullyQualifiedName, like the other optional strings, is left out when null rather
        // than written as null.
        input.structFullyQualifiedName?.let { field(STRUCTFULLYQUALIFIEDNAME_DESCRIPTOR, it) }
    }
}
