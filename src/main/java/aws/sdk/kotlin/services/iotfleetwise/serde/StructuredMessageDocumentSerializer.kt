/*
 * Writes a StructuredMessage union value as one JSON object that holds one member, chosen by the
 * runtime type of the variant. The primitive and list-definition variants are passed to their own
 * document serializers. The structured-definition variant becomes a JSON array, and each element
 * goes through serializeStructuredMessageFieldNameAndDataTypePairDocument. That function calls
 * back here for each non-null nested dataType, so nested message definitions are written by
 * recursion. The SdkUnknown variant cannot be written and raises SerializationException.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.StructuredMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStructuredMessageDocument(serializer: Serializer, input: StructuredMessage) {
    val PRIMITIVEMESSAGEDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("primitiveMessageDefinition"))
    val STRUCTUREDMESSAGEDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("structuredMessageDefinition"))
    val STRUCTUREDMESSAGELISTDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("structuredMessageListDefinition"))
    // The object descriptor declares all three possible member names, even though a single call
    // writes only the one that matches the variant.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRIMITIVEMESSAGEDEFINITION_DESCRIPTOR)
        field(STRUCTUREDMESSAGEDEFINITION_DESCRIPTOR)
        field(STRUCTUREDMESSAGELISTDEFINITION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only the matching branch runs. For example, a StructuredMessageDefinition holding two
        // pairs produces {"structuredMessageDefinition": [{...}, {...}]}.
        when(input) {
            is StructuredMessage.PrimitiveMessageDefinition -> field(PRIMITIVEMESSAGEDEFINITION_DESCRIPTOR, input.value, ::serializePrimitiveMessageDefinitionDocument)
            is StructuredMessage.StructuredMessageListDefinition -> field(STRUCTUREDMESSAGELISTDEFINITION_DESCRIPTOR, input.value, ::serializeStructuredMessageListDefinitionDocument)
            is StructuredMessage.StructuredMessageDefinition -> listField(STRUCTUREDMESSAGEDEFINITION_DESCRIPTOR) {
                for (el0 in input.value) {
                    // Each pair is wrapped with asSdkSerializable, so the list writer can pass it
                    // to the pair serializer in order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeStructuredMessageFieldNameAndDataTypePairDocument))
                }
            }
            is StructuredMessage.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
