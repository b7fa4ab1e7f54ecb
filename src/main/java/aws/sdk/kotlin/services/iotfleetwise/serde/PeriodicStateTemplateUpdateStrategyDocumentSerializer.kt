/*
 * Writes a PeriodicStateTemplateUpdateStrategy as a structure with one nested field,
 * stateTemplateUpdateRate, whose contents are written by serializeTimePeriodDocument. The key name
 * must match the one the deserializer looks for.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.PeriodicStateTemplateUpdateStrategy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePeriodicStateTemplateUpdateStrategyDocument(
    serializer: Serializer,
    input: PeriodicStateTemplateUpdateStrategy,
) {
    val STATETEMPLATEUPDATERATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stateTemplateUpdateRate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATETEMPLATEUPDATERATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null stateTemplateUpdateRate leaves the key out entirely rather than writing an
        // explicit null.
        input.stateTemplateUpdateRate?.let { field(STATETEMPLATEUPDATERATE_DESCRIPTOR, it, ::serializeTimePeriodDocument) }
    }
}
