/*
 * Writes a SignalFetchConfig union as a JSON object holding exactly one key, conditionBased or
 * timeBased, depending on the active variant. The inner value goes to that variant's own document
 * serializer. The descriptors are rebuilt on every call and registered in the object descriptor
 * before serializeStruct uses them.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.SignalFetchConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeSignalFetchConfigDocument(serializer: Serializer, input: SignalFetchConfig) {
    // The JsonSerialName strings are the literal JSON keys written to the output.
    val CONDITIONBASED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("conditionBased"))
    val TIMEBASED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeBased"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITIONBASED_DESCRIPTOR)
        field(TIMEBASED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only the matching branch writes, so the object never has both keys. An SdkUnknown value
        // has no wire name and throws SerializationException.
        when (input) {
            is SignalFetchConfig.ConditionBased -> field(CONDITIONBASED_DESCRIPTOR, input.value, ::serializeConditionBasedSignalFetchConfigDocument)
            is SignalFetchConfig.TimeBased -> field(TIMEBASED_DESCRIPTOR, input.value, ::serializeTimeBasedSignalFetchConfigDocument)
            is SignalFetchConfig.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
