/*
 * Writes a StateTemplateAssociation as a JSON object with the two keys the matching deserializer
 * reads. The identifier is always handed to the writer. The nested stateTemplateUpdateStrategy is
 * written only when present, with serializeStateTemplateUpdateStrategyDocument passed as the
 * function that fills in the inner object.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.StateTemplateAssociation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStateTemplateAssociationDocument(serializer: Serializer, input: StateTemplateAssociation) {
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val STATETEMPLATEUPDATESTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stateTemplateUpdateStrategy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIER_DESCRIPTOR)
        field(STATETEMPLATEUPDATESTRATEGY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(IDENTIFIER_DESCRIPTOR, input.identifier)
        // A null strategy emits no key at all, so a reader of this output finds the key missing
        // rather than set to JSON null.
        input.stateTemplateUpdateStrategy?.let { field(STATETEMPLATEUPDATESTRATEGY_DESCRIPTOR, it, ::serializeStateTemplateUpdateStrategyDocument) }
    }
}
