/*
 * Reads a union-shaped JSON object into a StateTemplateUpdateStrategy. An onChange or periodic key
 * selects that variant and hands its value to the matching nested deserializer. Any other member
 * key is skipped and recorded as SdkUnknown. An object with no usable member raises
 * DeserializationException.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.StateTemplateUpdateStrategy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeStateTemplateUpdateStrategyDocument(deserializer: Deserializer): StateTemplateUpdateStrategy {
    var value: StateTemplateUpdateStrategy? = null
    val ONCHANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("onChange"))
    val PERIODIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("periodic"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The "__type" key is ignored by the reader, so it is neither matched nor turned into
        // SdkUnknown.
        trait(IgnoreKey("__type"))
        field(ONCHANGE_DESCRIPTOR)
        field(PERIODIC_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each matched key overwrites value, so if several member keys appear, the last
                // one read decides the result.
                ONCHANGE_DESCRIPTOR.index -> value = StateTemplateUpdateStrategy.OnChange(deserializeOnChangeStateTemplateUpdateStrategyDocument(deserializer))
                PERIODIC_DESCRIPTOR.index -> value = StateTemplateUpdateStrategy.Periodic(deserializePeriodicStateTemplateUpdateStrategyDocument(deserializer))
                null -> break@loop
                else -> {
                    // The unknown value is skipped first so the loop can keep reading the
                    // following keys.
                    skipValue()
                    value = StateTemplateUpdateStrategy.SdkUnknown
                }
            }
        }
    }
    // Value stays null only when no member key was read; for example, {} throws here.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: StateTemplateUpdateStrategy")
}
