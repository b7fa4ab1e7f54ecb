/*
 * Writes a CustomDecodingSignal as a JSON object with the single member "id", the counterpart of
 * the signal deserializer.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CustomDecodingSignal
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeCustomDecodingSignalDocument(serializer: Serializer, input: CustomDecodingSignal) {
        val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ID_DESCRIPTOR)
        }

        // The "id" serial name has to match the one the deserializer expects, so that a round trip
        // restores the field.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            field(ID_DESCRIPTOR, input.id)
        }
    }
