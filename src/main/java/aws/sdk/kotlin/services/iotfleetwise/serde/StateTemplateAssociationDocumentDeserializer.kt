/*
 * Reads a JSON object into a StateTemplateAssociation, taking a string identifier and a nested
 * stateTemplateUpdateStrategy object. The loop dispatches on the field index that the struct
 * reader returns. The nested object goes to its own document deserializer, which is given the same
 * deserializer so that it reads from the same input.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.StateTemplateAssociation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStateTemplateAssociationDocument(deserializer: Deserializer): StateTemplateAssociation {
    val builder = StateTemplateAssociation.Builder()
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val STATETEMPLATEUPDATESTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stateTemplateUpdateStrategy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIER_DESCRIPTOR)
        field(STATETEMPLATEUPDATESTRATEGY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                // The outer deserializer is passed rather than a new one, so the nested strategy
                // object is read from the same input stream as the fields around it.
                STATETEMPLATEUPDATESTRATEGY_DESCRIPTOR.index -> builder.stateTemplateUpdateStrategy = deserializeStateTemplateUpdateStrategyDocument(deserializer)
                // The end of the object stops the loop. Unknown keys are skipped, and a key
                // missing from the input leaves that builder field unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
