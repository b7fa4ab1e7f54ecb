/*
 * Reads one JSON object into an UpdateVehicleError by walking its keys and filling a builder. The
 * recognised keys are code, message and vehicleName. Any other key has its value skipped, and the
 * builder is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.UpdateVehicleError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUpdateVehicleErrorDocument(deserializer: Deserializer): UpdateVehicleError {
    val builder = UpdateVehicleError.Builder()
    val codeDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("code"))
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val vehicleNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vehicleName"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(codeDescriptor)
        field(messageDescriptor)
        field(vehicleNameDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop. Keys
            // with no matching descriptor fall to skipValue, so extra fields in the document do
            // not stop parsing.
            loop@while (true) {
                when (findNextFieldIndex()) {
                    codeDescriptor.index -> {
                        // The code is read as an integer because the descriptor declares
                        // SerialKind.Integer.
                        builder.code = deserializeInt()
                    }
                    messageDescriptor.index -> {
                        builder.message = deserializeString()
                    }
                    vehicleNameDescriptor.index -> {
                        builder.vehicleName = deserializeString()
                    }
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

    builder.correctErrors()
    return builder.build()
}
