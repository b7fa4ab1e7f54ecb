/*
 * Reads a JSON object into the StructuredMessage union, where the key that is present picks the
 * variant. The variant is either a primitive definition, a list of name and data type pairs, or a
 * list definition, and each is handed to its own document deserializer. The __type key is ignored,
 * and any other unknown key sets the result to SdkUnknown. When several keys match, the last one
 * read wins, and an object with no key at all fails with an exception.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.StructuredMessage
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStructuredMessageDocument(deserializer: Deserializer): StructuredMessage {
    // The result stays null until any key other than __type is read, and the check at the end
    // turns an empty object into an error.
    var result: StructuredMessage? = null
    val PRIMITIVEMESSAGEDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("primitiveMessageDefinition"))
    val STRUCTUREDMESSAGEDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("structuredMessageDefinition"))
    val STRUCTUREDMESSAGELISTDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("structuredMessageListDefinition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(PRIMITIVEMESSAGEDEFINITION_DESCRIPTOR)
        field(STRUCTUREDMESSAGEDEFINITION_DESCRIPTOR)
        field(STRUCTUREDMESSAGELISTDEFINITION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PRIMITIVEMESSAGEDEFINITION_DESCRIPTOR.index -> result = StructuredMessage.PrimitiveMessageDefinition(deserializePrimitiveMessageDefinitionDocument(deserializer))
                STRUCTUREDMESSAGEDEFINITION_DESCRIPTOR.index -> result = StructuredMessage.StructuredMessageDefinition(
                        buildList {
                            deserializer.deserializeList(STRUCTUREDMESSAGEDEFINITION_DESCRIPTOR) {
                                while (hasNextElement()) {
                                    // Each list element must be present: a JSON null in the array
                                    // throws instead of adding a gap to the list.
                                    val el0 = if (nextHasValue()) {
                                        deserializeStructuredMessageFieldNameAndDataTypePairDocument(deserializer)
                                    } else {
                                        throw DeserializationException("Invalid server response, missing required field from 'structuredMessageDefinition'.")
                                    }
                                    add(el0)
                                }
                            }
                        },
                    )
                STRUCTUREDMESSAGELISTDEFINITION_DESCRIPTOR.index -> result = StructuredMessage.StructuredMessageListDefinition(deserializeStructuredMessageListDefinitionDocument(deserializer))
                null -> break@loop
                else -> {
                    // The result is set before skipping, so an unrecognized key still yields a
                    // result instead of the null error. A later known key would replace it.
                    result = StructuredMessage.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // The result is null only when the loop read no key besides the ignored __type.
    return result
            ?: throw DeserializationException("Deserialized union value unexpectedly null: StructuredMessage")
}
