/*
 * Builds a StructuredMessageListDefinition from a JSON object by matching each member name against
 * four field descriptors and filling a builder as values arrive. The nested memberType object goes
 * to deserializeStructuredMessageDocument on the same deserializer, so parsing recurses through
 * one shared input.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.StructuredMessageListDefinition
import aws.sdk.kotlin.services.iotfleetwise.model.StructuredMessageListType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStructuredMessageListDefinitionDocument(deserializer: Deserializer): StructuredMessageListDefinition {
    val builder = StructuredMessageListDefinition.Builder()
    val CAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("capacity"))
    val LISTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("listType"))
    val MEMBERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("memberType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // Indexes come from the order of these field calls, and the when below matches against them,
    // so both must use these same descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITY_DESCRIPTOR)
        field(LISTTYPE_DESCRIPTOR)
        field(MEMBERTYPE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Members may arrive in any order; a repeated member overwrites the earlier value,
            // unknown names are skipped, and null marks the object's end.
            when (findNextFieldIndex()) {
                CAPACITY_DESCRIPTOR.index -> builder.capacity = deserializeInt()
                LISTTYPE_DESCRIPTOR.index -> builder.listType = deserializeString().let { StructuredMessageListType.fromValue(it) }
                MEMBERTYPE_DESCRIPTOR.index -> builder.memberType = deserializeStructuredMessageDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every member is read, so it sees the final builder state before build.
    builder.correctErrors()
    return builder.build()
}
