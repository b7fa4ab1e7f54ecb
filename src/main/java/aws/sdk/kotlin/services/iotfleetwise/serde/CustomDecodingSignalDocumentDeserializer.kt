/*
 * Reads a JSON object into a CustomDecodingSignal, copying the string under the "id" key into a
 * builder and building the result when the object closes.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CustomDecodingSignal
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCustomDecodingSignalDocument(deserializer: Deserializer): CustomDecodingSignal {
        val builder = CustomDecodingSignal.Builder()
        val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ID_DESCRIPTOR)
        }

        // Keys may come in any order. The values of unknown keys are skipped so parsing lands on
        // the next key, and the loop ends only when findNextFieldIndex returns null.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    ID_DESCRIPTOR.index -> builder.id = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

        // An object with no "id" key leaves builder.id unset before correctErrors and build run.
        return builder.correctErrors().build()
    }
