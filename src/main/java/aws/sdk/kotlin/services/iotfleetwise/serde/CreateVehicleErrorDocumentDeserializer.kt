/*
 * Reads a JSON object into a CreateVehicleError, copying the code, message and vehicleName strings
 * into a builder and ignoring any other keys. The loop asks for the next known field index until
 * it gets null at the end of the object. Unknown fields are skipped, so extra keys don't stop
 * parsing.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CreateVehicleError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCreateVehicleErrorDocument(deserializer: Deserializer): CreateVehicleError {
    val builder = CreateVehicleError.Builder()

    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))

    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

    val VEHICLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vehicleName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(VEHICLENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one in the
                // builder.
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                VEHICLENAME_DESCRIPTOR.index -> builder.vehicleName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder after every field has been read and before build.
    builder.correctErrors()
    return builder.build()
}
