/*
 * Writes a CreateVehicleRequestItem as a JSON object through the smithy Serializer. Each property
 * gets a field descriptor that pairs its JSON key with a serial kind, and all of them are
 * registered in one object descriptor before serializeStruct writes the values. The descriptors
 * are built again on every call. Tag and state-template elements are handed to
 * serializeTagDocument and serializeStateTemplateAssociationDocument by wrapping each one with
 * asSdkSerializable.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CreateVehicleRequestItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateVehicleRequestItemDocument(serializer: Serializer, input: CreateVehicleRequestItem) {
    val ASSOCIATIONBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("associationBehavior"))
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
    val DECODERMANIFESTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("decoderManifestArn"))
    val MODELMANIFESTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelManifestArn"))
    val STATETEMPLATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stateTemplates"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val VEHICLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vehicleName"))
    // The object descriptor lists the fields alphabetically, but it does not set the write order.
    // The block below writes vehicleName, modelManifestArn and decoderManifestArn first, and then
    // the optional members.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATIONBEHAVIOR_DESCRIPTOR)
        field(ATTRIBUTES_DESCRIPTOR)
        field(DECODERMANIFESTARN_DESCRIPTOR)
        field(MODELMANIFESTARN_DESCRIPTOR)
        field(STATETEMPLATES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VEHICLENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(VEHICLENAME_DESCRIPTOR, input.vehicleName)
        field(MODELMANIFESTARN_DESCRIPTOR, input.modelManifestArn)
        field(DECODERMANIFESTARN_DESCRIPTOR, input.decoderManifestArn)
        // The attributes map, the enum and both lists are written only when they are non-null. A
        // null attributes map leaves out the "attributes" key. An empty map still opens the map
        // field and writes no entries.
        input.attributes?.let {
            mapField(ATTRIBUTES_DESCRIPTOR) {
                for ((key, value) in it) {
                    entry(key, value)
                }
            }
        }
        // The enum is written as its wire string, taken from value, and not as the Kotlin enum
        // name.
        input.associationBehavior?.let { field(ASSOCIATIONBEHAVIOR_DESCRIPTOR, it.value) }
        input.tags?.let { list ->
            listField(TAGS_DESCRIPTOR) {
                for (el0 in list) {
                    // Wrapping each Tag with asSdkSerializable lets serializeTagDocument write it
                    // as a nested object inside the "tags" array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        input.stateTemplates?.let { list ->
            listField(STATETEMPLATES_DESCRIPTOR) {
                for (el0 in list) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeStateTemplateAssociationDocument))
                }
            }
        }
    }
}
