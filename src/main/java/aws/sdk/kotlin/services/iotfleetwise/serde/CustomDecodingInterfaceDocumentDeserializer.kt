/*
 * Reads a JSON object into a CustomDecodingInterface by matching each key against one descriptor
 * for "name", copying that string into a builder, and building the result once the object ends.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CustomDecodingInterface
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCustomDecodingInterfaceDocument(deserializer: Deserializer): CustomDecodingInterface {
        val builder = CustomDecodingInterface.Builder()
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NAME_DESCRIPTOR)
        }

        // Keys may arrive in any order. The loop runs until findNextFieldIndex returns null at the
        // object's end, and the value of any other key is skipped so reading stays aligned.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

        return builder.correctErrors().build()
    }
