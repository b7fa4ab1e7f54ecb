/*
 * Writes a StateTemplateUpdateStrategy union as a JSON object with a single key, onChange or
 * periodic, chosen by the variant's type. That key's value is written by the variant's own
 * serializer. SdkUnknown carries no data to write and raises SerializationException.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.StateTemplateUpdateStrategy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeStateTemplateUpdateStrategyDocument(
    serializer: Serializer,
    input: StateTemplateUpdateStrategy,
) {
    val ONCHANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("onChange"))
    val PERIODIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("periodic"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ONCHANGE_DESCRIPTOR)
        field(PERIODIC_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A value read back as SdkUnknown by the matching deserializer cannot be written again; it
        // fails here instead of producing an empty object.
        when (input) {
            is StateTemplateUpdateStrategy.OnChange -> field(ONCHANGE_DESCRIPTOR, input.value, ::serializeOnChangeStateTemplateUpdateStrategyDocument)
            is StateTemplateUpdateStrategy.Periodic -> field(PERIODIC_DESCRIPTOR, input.value, ::serializePeriodicStateTemplateUpdateStrategyDocument)
            is StateTemplateUpdateStrategy.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
