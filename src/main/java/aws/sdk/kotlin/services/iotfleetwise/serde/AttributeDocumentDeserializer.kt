/*
 * Reads one Attribute object from a JSON stream into its builder. deserializeAttributeDocument
 * declares a descriptor for each known key and registers them in an object descriptor. It then
 * loops, asking the deserializer for the next field index and assigning the decoded value to the
 * matching builder property. Unknown keys are skipped and the loop ends when no fields remain.
 * Keys absent from the input leave their builder properties unset.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.Attribute
import aws.sdk.kotlin.services.iotfleetwise.model.NodeDataType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAttributeDocument(deserializer: Deserializer): Attribute {
    val builder = Attribute.Builder()

    // The when below matches on each descriptor's index, which is set when the descriptor is
    // registered in OBJ_DESCRIPTOR. A descriptor that is declared but not registered would never
    // match.
    val ALLOWEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedValues"))
    val ASSIGNEDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assignedValue"))
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("comment"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataType"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultValue"))
    val DEPRECATIONMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deprecationMessage"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FULLYQUALIFIEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fullyQualifiedName"))
    // max and min are read as doubles; allowedValues is a list, and every other field is read as a
    // string.
    val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("max"))
    val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("min"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("unit"))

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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch inside the when leave the while loop rather than just the
        // when.
        findNextFieldLoop@ while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is built from the elements in order. Every element must carry a
                // value, so an input such as ["a", null] throws DeserializationException rather
                // than dropping the null.
                ALLOWEDVALUES_DESCRIPTOR.index -> builder.allowedValues = deserializer.deserializeList(ALLOWEDVALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'allowedValues'.")
                        }
                        col0.add(el0)
                    }
                    col0
                 }

                ASSIGNEDVALUE_DESCRIPTOR.index -> builder.assignedValue = deserializeString()
                COMMENT_DESCRIPTOR.index -> builder.comment = deserializeString()
                // The raw string is converted with NodeDataType.fromValue, so the builder holds
                // the enum type rather than the text.
                DATATYPE_DESCRIPTOR.index -> builder.dataType = deserializeString().let{ NodeDataType.fromValue(it) }
                DEFAULTVALUE_DESCRIPTOR.index -> builder.defaultValue = deserializeString()
                DEPRECATIONMESSAGE_DESCRIPTOR.index -> builder.deprecationMessage = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                FULLYQUALIFIEDNAME_DESCRIPTOR.index -> builder.fullyQualifiedName = deserializeString()
                MAX_DESCRIPTOR.index -> builder.max = deserializeDouble()
                MIN_DESCRIPTOR.index -> builder.min = deserializeDouble()
                UNIT_DESCRIPTOR.index -> builder.unit = deserializeString()
                // null means the object has no more fields and ends the loop. Any index that
                // matches none of the descriptors falls to else, and its value is skipped so
                // reading can continue past it.
                null -> break@findNextFieldLoop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()

    return builder.build()
}
