/*
 * Reads a JSON object into a Sensor by walking its members one at a time and dispatching on which
 * descriptor each member matches. Each value is stored on a Sensor.Builder, and the builder
 * becomes a Sensor only after the object's members run out. The member names match those written
 * by serializeSensorDocument, so both functions use the same JSON shape.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.NodeDataType
import aws.sdk.kotlin.services.iotfleetwise.model.Sensor
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSensorDocument(deserializer: Deserializer): Sensor {
    val builder = Sensor.Builder()
    // Each descriptor pairs a JSON member name with its serial kind. They are rebuilt on every
    // call and used only within this one read.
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
    // Registering the fields here gives each descriptor the index that findNextFieldIndex reports,
    // and the when branches below compare against those indexes.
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop keeps pulling member indexes in whatever order the input lists them, so members
        // need not arrive in descriptor order.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ALLOWEDVALUES_DESCRIPTOR.index -> {
                    builder.allowedValues = deserializer.deserializeList(ALLOWEDVALUES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A JSON null inside allowedValues is rejected rather than stored. For
                            // example, ["a", null] makes the whole read fail with
                            // DeserializationException.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'allowedValues'.")

                            col0.add(el0)
                        }
                        col0
                    }
                }
                COMMENT_DESCRIPTOR.index -> builder.comment = deserializeString()
                // dataType arrives as a plain string and is mapped to NodeDataType through
                // fromValue.
                DATATYPE_DESCRIPTOR.index -> builder.dataType = deserializeString().let { NodeDataType.fromValue(it) }
                DEPRECATIONMESSAGE_DESCRIPTOR.index -> builder.deprecationMessage = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                FULLYQUALIFIEDNAME_DESCRIPTOR.index -> builder.fullyQualifiedName = deserializeString()
                MAX_DESCRIPTOR.index -> builder.max = deserializeDouble()
                MIN_DESCRIPTOR.index -> builder.min = deserializeDouble()
                STRUCTFULLYQUALIFIEDNAME_DESCRIPTOR.index -> builder.structFullyQualifiedName = deserializeString()
                UNIT_DESCRIPTOR.index -> builder.unit = deserializeString()
                // A null index marks the end of the object and exits the loop. A member name that
                // is not registered above falls to the else branch, whose value is skipped so that
                // unknown members do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder after every member has been read and before build creates
    // the Sensor.
    builder.correctErrors()
    return builder.build()
}
