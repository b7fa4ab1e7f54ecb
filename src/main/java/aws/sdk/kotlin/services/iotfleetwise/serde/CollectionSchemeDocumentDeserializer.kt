/*
 * Reads the CollectionScheme union from a JSON object. The key that appears picks the variant:
 * "conditionBasedCollectionScheme" or "timeBasedCollectionScheme". That key's nested object is
 * passed to the matching nested deserializer. An unrecognised key yields SdkUnknown instead of
 * failing, and an object with no member key throws.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CollectionScheme
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCollectionSchemeDocument(deserializer: Deserializer): CollectionScheme {
    var returnValue: CollectionScheme? = null
    val CONDITIONBASEDCOLLECTIONSCHEME_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("conditionBasedCollectionScheme"))
    val TIMEBASEDCOLLECTIONSCHEME_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeBasedCollectionScheme"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // "__type" is marked with IgnoreKey on the object descriptor.
        trait(IgnoreKey("__type"))
        field(CONDITIONBASEDCOLLECTIONSCHEME_DESCRIPTOR)
        field(TIMEBASEDCOLLECTIONSCHEME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested deserializer reads from the same deserializer, consuming the whole
                // nested object before the next key is looked up. Each match overwrites
                // returnValue, so the last member key wins: a time key followed by a condition key
                // yields ConditionBasedCollectionScheme.
                CONDITIONBASEDCOLLECTIONSCHEME_DESCRIPTOR.index -> returnValue =
                    CollectionScheme.ConditionBasedCollectionScheme(
                        deserializeConditionBasedCollectionSchemeDocument(deserializer),
                    )
                TIMEBASEDCOLLECTIONSCHEME_DESCRIPTOR.index -> returnValue =
                    CollectionScheme.TimeBasedCollectionScheme(
                        deserializeTimeBasedCollectionSchemeDocument(deserializer),
                    )
                null -> break@loop
                else -> {
                    // Skipping first keeps the reader aligned on the next key. The SdkUnknown
                    // result can itself be overwritten by a later known key, and it replaces a
                    // known variant read earlier.
                    skipValue()
                    returnValue = CollectionScheme.SdkUnknown
                }

            }
        }
    }
    // An empty object {} never assigns returnValue, so it ends here with DeserializationException.
    return returnValue ?: throw DeserializationException("Deserialized union value unexpectedly null: CollectionScheme")
}
