/*
 * Reads a TimePeriod, made of a unit and an integer value, from a JSON object. Keys may come in
 * either order, and unknown ones are skipped.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.TimePeriod
import aws.sdk.kotlin.services.iotfleetwise.model.TimeUnit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTimePeriodDocument(deserializer: Deserializer): TimePeriod {
    val builder = TimePeriod.Builder()
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("unit"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNIT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The unit is read as a string and converted with TimeUnit.fromValue. This is the
                // same string form that serializeTimePeriodDocument writes with unit.value.
                UNIT_DESCRIPTOR.index -> builder.unit = TimeUnit.fromValue(deserializeString())
                // value is read with deserializeInt and stored as read, with no scaling by the
                // unit.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
