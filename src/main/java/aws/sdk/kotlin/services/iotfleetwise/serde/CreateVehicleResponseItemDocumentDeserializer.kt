/*
 * Reads a CreateVehicleResponseItem from a JSON object by asking the Deserializer for the index of
 * each field in turn. It matches that index against three string descriptors and fills a builder.
 * The item is built only after the loop ends.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CreateVehicleResponseItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCreateVehicleResponseItemDocument(deserializer: Deserializer): CreateVehicleResponseItem {
    val builder = CreateVehicleResponseItem.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val THINGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingArn"))
    val VEHICLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vehicleName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(THINGARN_DESCRIPTOR)
        field(VEHICLENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A key that is absent leaves its builder property unset. An unknown key, such as
            // "extra", matches no descriptor index and falls to else. There skipValue consumes its
            // value so the next lookup starts at the following key. A null index means the object
            // is exhausted.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                THINGARN_DESCRIPTOR.index -> builder.thingArn = deserializeString()
                VEHICLENAME_DESCRIPTOR.index -> builder.vehicleName = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field has been read and before build creates the immutable
    // item.
    builder.correctErrors()
    return builder.build()
}
