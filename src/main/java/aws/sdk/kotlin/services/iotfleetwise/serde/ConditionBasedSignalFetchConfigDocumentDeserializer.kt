/*
 * Reads a condition-based signal fetch config, taking only its conditionExpression string.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.ConditionBasedSignalFetchConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConditionBasedSignalFetchConfigDocument(deserializer: Deserializer): ConditionBasedSignalFetchConfig {
    val builder = ConditionBasedSignalFetchConfig.Builder()
    val CONDITIONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("conditionExpression"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITIONEXPRESSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // For {"conditionExpression":"x","other":1}, the loop sets conditionExpression to x, skips
        // other, and then ends when the object closes.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONDITIONEXPRESSION_DESCRIPTOR.index -> builder.conditionExpression = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors comes before build here, as in each reader in this package.
    builder.correctErrors()
    return builder.build()
}
