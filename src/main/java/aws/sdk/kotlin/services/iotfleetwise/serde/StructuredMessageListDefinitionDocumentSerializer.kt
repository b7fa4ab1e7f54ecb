/*
 * Writes a StructuredMessageListDefinition as a JSON object using the same four member names the
 * deserializer reads. Output follows the order of the field calls (name, memberType, listType,
 * capacity), not descriptor order.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.StructuredMessageListDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStructuredMessageListDefinitionDocument(serializer: Serializer, input: StructuredMessageListDefinition) {
    val CAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("capacity"))
    val LISTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("listType"))
    val MEMBERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("memberType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITY_DESCRIPTOR)
        field(LISTTYPE_DESCRIPTOR)
        field(MEMBERTYPE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        // memberType is nested through serializeStructuredMessageDocument only when non-null;
        // otherwise its key is left out entirely.
        input.memberType?.let { field(MEMBERTYPE_DESCRIPTOR, it, ::serializeStructuredMessageDocument) }
        // The enum is written as its wire string via value, the same string the deserializer
        // passes to fromValue.
        field(LISTTYPE_DESCRIPTOR, input.listType.value)
        field(CAPACITY_DESCRIPTOR, input.capacity)
    }
}
