/*
 * Reads a JSON object into a CustomProperty. Seven field descriptors, five strings and two enums,
 * are registered on one object descriptor. A loop then sends each key found in the stream to the
 * builder property it fills. Enum members arrive as strings and are turned into NodeDataEncoding
 * or NodeDataType values through their fromValue functions, and the builder is built once the
 * object's end is reached.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CustomProperty
import aws.sdk.kotlin.services.iotfleetwise.model.NodeDataEncoding
import aws.sdk.kotlin.services.iotfleetwise.model.NodeDataType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCustomPropertyDocument(deserializer: Deserializer): CustomProperty {
        val builder = CustomProperty.Builder()
        val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("comment"))
        val DATAENCODING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataEncoding"))
        val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataType"))
        val DEPRECATIONMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deprecationMessage"))
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
        val FULLYQUALIFIEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fullyQualifiedName"))
        val STRUCTFULLYQUALIFIEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("structFullyQualifiedName"))
        // Each field is registered here so that findNextFieldIndex can map a JSON key such as
        // "dataType" back to that descriptor's index. A descriptor left out of this list would
        // have its key treated as unknown.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(COMMENT_DESCRIPTOR)
            field(DATAENCODING_DESCRIPTOR)
            field(DATATYPE_DESCRIPTOR)
            field(DEPRECATIONMESSAGE_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(FULLYQUALIFIEDNAME_DESCRIPTOR)
            field(STRUCTFULLYQUALIFIEDNAME_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    COMMENT_DESCRIPTOR.index -> builder.comment = deserializeString()
                    // The encoding is read as text first and then converted, so the JSON holds the
                    // enum's string value rather than a number. The dataType line below follows
                    // the same path.
                    DATAENCODING_DESCRIPTOR.index -> builder.dataEncoding = deserializeString().let { NodeDataEncoding.fromValue(it) }
                    DATATYPE_DESCRIPTOR.index -> builder.dataType = deserializeString().let { NodeDataType.fromValue(it) }
                    DEPRECATIONMESSAGE_DESCRIPTOR.index -> builder.deprecationMessage = deserializeString()
                    DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                    FULLYQUALIFIEDNAME_DESCRIPTOR.index -> builder.fullyQualifiedName = deserializeString()
                    STRUCTFULLYQUALIFIEDNAME_DESCRIPTOR.index -> builder.structFullyQualifiedName = deserializeString()
                    // A null index marks the end of the object. Keys matching no descriptor fall
                    // to the else branch and are skipped.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

        return builder.correctErrors().build()
    }
