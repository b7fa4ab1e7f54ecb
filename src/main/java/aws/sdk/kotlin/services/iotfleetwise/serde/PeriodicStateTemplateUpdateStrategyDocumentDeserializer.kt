/*
 * Reads a PeriodicStateTemplateUpdateStrategy from a structured document by looping over the
 * object's keys. The stateTemplateUpdateRate object is handed to deserializeTimePeriodDocument,
 * and every other key is skipped. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.PeriodicStateTemplateUpdateStrategy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePeriodicStateTemplateUpdateStrategyDocument(deserializer: Deserializer): PeriodicStateTemplateUpdateStrategy {
    val builder = PeriodicStateTemplateUpdateStrategy.Builder()
    val STATETEMPLATEUPDATERATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stateTemplateUpdateRate"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATETEMPLATEUPDATERATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATETEMPLATEUPDATERATE_DESCRIPTOR.index -> builder.stateTemplateUpdateRate = deserializeTimePeriodDocument(deserializer)
                // findNextFieldIndex yields null once the object has no more keys, which ends the
                // loop; unmatched keys go through skipValue so the reader moves on to the next
                // key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
