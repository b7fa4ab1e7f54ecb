/*
 * Reads one JSON object into an Actuator by filling an Actuator.Builder field by field, then
 * building it. The local field descriptors pair each JSON key with a serial kind and are
 * registered in OBJ_DESCRIPTOR, which deserializeStruct uses to turn each key it meets into a
 * descriptor index. The loop dispatches on that index until the object ends, and skips keys it
 * does not know. Nothing is read into the builder after the loop, and correctErrors always runs
 * before build.
 */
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

internal fun deserializeActuatorDocument(deserializer: Deserializer): Actuator {
    val builder = Actuator.Builder()
    // Descriptors are rebuilt on every call; the key names here must match the ones the serializer
    // writes, or those fields are silently skipped on read.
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
    // Only fields registered here can be matched by findNextFieldIndex; an unregistered key falls
    // through to the else branch.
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order, and a repeated key simply overwrites the earlier builder
        // value.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The list is built afresh and assigned whole, so an empty JSON array gives an
                // empty list rather than null.
                ALLOWEDVALUES_DESCRIPTOR.index -> builder.allowedValues =
                    deserializer.deserializeList(ALLOWEDVALUES_DESCRIPTOR) {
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
                ASSIGNEDVALUE_DESCRIPTOR.index -> builder.assignedValue = deserializeString()
                COMMENT_DESCRIPTOR.index -> builder.comment = deserializeString()
                // The enum arrives as its string form and is mapped through
                // NodeDataType.fromValue.
                DATATYPE_DESCRIPTOR.index -> builder.dataType = deserializeString().let { NodeDataType.fromValue(it) }
                DEPRECATIONMESSAGE_DESCRIPTOR.index -> builder.deprecationMessage = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                FULLYQUALIFIEDNAME_DESCRIPTOR.index -> builder.fullyQualifiedName = deserializeString()
                // min and max are read as doubles, so a JSON value such as 5 is stored as 5.0.
                MAX_DESCRIPTOR.index -> builder.max = deserializeDouble()
                MIN_DESCRIPTOR.index -> builder.min = deserializeDouble()
                STRUCTFULLYQUALIFIEDNAME_DESCRIPTOR.index -> builder.structFullyQualifiedName = deserializeString()
                UNIT_DESCRIPTOR.index -> builder.unit = deserializeString()
                // A null index means the object has no more keys, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called on the builder after every field has been read and before build.
    builder.correctErrors()
    return builder.build()
}
