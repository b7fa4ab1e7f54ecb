/*
 * Builds an OnChangeStateTemplateUpdateStrategy from a JSON object with no known members. The
 * descriptor is empty, so every key is skipped, and the result comes from the builder alone.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.OnChangeStateTemplateUpdateStrategy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeOnChangeStateTemplateUpdateStrategyDocument(deserializer: Deserializer): OnChangeStateTemplateUpdateStrategy {
    val builder = OnChangeStateTemplateUpdateStrategy.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop still runs to consume the whole object, leaving the reader past its end.
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
