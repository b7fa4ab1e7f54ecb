/*
 * Writes a StorageMaximumSize as a JSON object with unit and value keys, using the same names and
 * kinds as the matching deserializer, so a written object reads back to the same fields.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.StorageMaximumSize
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStorageMaximumSizeDocument(serializer: Serializer, input: StorageMaximumSize) {
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("unit"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNIT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    // The enum is written through its value property, the string form that the deserializer hands
    // back to fromValue.
    field(UNIT_DESCRIPTOR, input.unit.value)
    field(VALUE_DESCRIPTOR, input.value)
    }
}
