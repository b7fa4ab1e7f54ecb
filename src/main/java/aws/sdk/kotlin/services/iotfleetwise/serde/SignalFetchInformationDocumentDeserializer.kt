/*
 * Reads a SignalFetchInformation from a JSON object into a builder, accepting its fields in any
 * order. The nested signalFetchConfig object goes to deserializeSignalFetchConfigDocument on the
 * same deserializer, and the actions array is read element by element. Keys that match no
 * descriptor are skipped. Once the object ends, builder.correctErrors() runs before build()
 * produces the result.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.SignalFetchInformation
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeSignalFetchInformationDocument(deserializer: Deserializer): SignalFetchInformation {
    val builder = SignalFetchInformation.Builder()
    val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actions"))
    val CONDITIONLANGUAGEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("conditionLanguageVersion"))
    val FULLYQUALIFIEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fullyQualifiedName"))
    val SIGNALFETCHCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("signalFetchConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONS_DESCRIPTOR)
        field(CONDITIONLANGUAGEVERSION_DESCRIPTOR)
        field(FULLYQUALIFIEDNAME_DESCRIPTOR)
        field(SIGNALFETCHCONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex reports the end of the object. Each branch
        // consumes exactly one value, which keeps the reader aligned on the next key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An empty array yields an empty list. A JSON null element throws; for example,
                // ["a", null] fails on the second element rather than storing a null.
                ACTIONS_DESCRIPTOR.index -> builder.actions = deserializer.deserializeList(ACTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'actions'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // The value is read as a 32-bit Int to match the Integer descriptor kind.
                CONDITIONLANGUAGEVERSION_DESCRIPTOR.index -> builder.conditionLanguageVersion = deserializeInt()
                FULLYQUALIFIEDNAME_DESCRIPTOR.index -> builder.fullyQualifiedName = deserializeString()
                SIGNALFETCHCONFIG_DESCRIPTOR.index -> builder.signalFetchConfig = deserializeSignalFetchConfigDocument(deserializer)
                // A null index means no fields remain, so only this branch exits the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The call comes after the loop, so it sees the builder with every field the input supplied.
    builder.correctErrors()
    return builder.build()
}
