/*
 * Writes an OnChangeStateTemplateUpdateStrategy as an empty structure: the descriptor declares no
 * fields and the struct body writes nothing, so no property of input is read.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.OnChangeStateTemplateUpdateStrategy
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOnChangeStateTemplateUpdateStrategyDocument(
    serializer: Serializer,
    input: OnChangeStateTemplateUpdateStrategy,
) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
