/*
 * Writes a CollectionScheme union as a JSON object holding one key, chosen by the runtime
 * subclass. That key's value is written by the nested serializer for the variant. SdkUnknown
 * cannot be written and throws, so a value the deserializer read as unknown cannot be sent back.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CollectionScheme
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCollectionSchemeDocument(serializer: Serializer, input: CollectionScheme) {
    val CONDITIONBASEDCOLLECTIONSCHEME_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("conditionBasedCollectionScheme"))
    val TIMEBASEDCOLLECTIONSCHEME_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeBasedCollectionScheme"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITIONBASEDCOLLECTIONSCHEME_DESCRIPTOR)
        field(TIMEBASEDCOLLECTIONSCHEME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each branch passes its nested serializer as a function reference. The field helper then
        // calls it to write input.value as the nested struct under that key.
        when (input) {
            is CollectionScheme.TimeBasedCollectionScheme -> field(
                TIMEBASEDCOLLECTIONSCHEME_DESCRIPTOR,
                input.value,
                ::serializeTimeBasedCollectionSchemeDocument,
            )
            is CollectionScheme.ConditionBasedCollectionScheme -> field(
                CONDITIONBASEDCOLLECTIONSCHEME_DESCRIPTOR,
                input.value,
                ::serializeConditionBasedCollectionSchemeDocument,
            )
            is CollectionScheme.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")

        }
    }
}
