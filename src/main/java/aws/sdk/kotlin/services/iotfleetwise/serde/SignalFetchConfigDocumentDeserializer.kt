/*
 * Reads a SignalFetchConfig union from a JSON object by scanning its keys, keeping the variant
 * built from the last member seen. Each variant's nested object is read by its own document
 * deserializer. The result is held in a nullable local until the object ends.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.SignalFetchConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a union in which one member is expected, as deserializeCollectionSchemeDocument does: an
 * unrecognised member gives SdkUnknown, and an object with no member is refused.
 */
internal fun deserializeSignalFetchConfigDocument(deserializer: Deserializer): SignalFetchConfig {
    var returnValue: SignalFetchConfig? = null
    val CONDITIONBASED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("conditionBased"))
    val TIMEBASED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeBased"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The reader ignores the "__type" key, so its presence neither sets nor changes the
        // result. Without this trait, the key would reach the else branch and turn the result into
        // SdkUnknown.
        trait(IgnoreKey("__type"))
        field(CONDITIONBASED_DESCRIPTOR)
        field(TIMEBASED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONDITIONBASED_DESCRIPTOR.index -> returnValue = SignalFetchConfig.ConditionBased(deserializeConditionBasedSignalFetchConfigDocument(deserializer))
                TIMEBASED_DESCRIPTOR.index -> returnValue = SignalFetchConfig.TimeBased(deserializeTimeBasedSignalFetchConfigDocument(deserializer))
                null -> break@loop
                else -> {
                    // The unknown member's value is skipped so that reading continues at the next
                    // key. SdkUnknown replaces any earlier result, and a later known key would in
                    // turn replace SdkUnknown.
                    skipValue()
                    returnValue = SignalFetchConfig.SdkUnknown
                }
            }
        }
    }
    return returnValue ?: throw DeserializationException("Deserialized union value unexpectedly null: SignalFetchConfig")
}
