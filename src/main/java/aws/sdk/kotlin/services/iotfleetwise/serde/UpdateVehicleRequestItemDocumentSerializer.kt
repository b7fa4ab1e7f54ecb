/*
 * Writes an UpdateVehicleRequestItem as a JSON object through the given serializer. The
 * descriptors give each field its JSON name and kind. serializeStruct then writes fields in the
 * order of the calls inside its block. Nested state template associations are written through
 * serializeStateTemplateAssociationDocument.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.UpdateVehicleRequestItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeUpdateVehicleRequestItemDocument(serializer: Serializer, input: UpdateVehicleRequestItem) {
    val ATTRIBUTEUPDATEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("attributeUpdateMode"))
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
    val DECODERMANIFESTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("decoderManifestArn"))
    val MODELMANIFESTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelManifestArn"))
    val STATETEMPLATESTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stateTemplatesToAdd"))
    val STATETEMPLATESTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stateTemplatesToRemove"))
    val STATETEMPLATESTOUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stateTemplatesToUpdate"))
    val VEHICLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vehicleName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTEUPDATEMODE_DESCRIPTOR)
        field(ATTRIBUTES_DESCRIPTOR)
        field(DECODERMANIFESTARN_DESCRIPTOR)
        field(MODELMANIFESTARN_DESCRIPTOR)
        field(STATETEMPLATESTOADD_DESCRIPTOR)
        field(STATETEMPLATESTOREMOVE_DESCRIPTOR)
        field(STATETEMPLATESTOUPDATE_DESCRIPTOR)
        field(VEHICLENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // vehicleName is written without a null check. Every other field is written only when it
        // is non-null, so a null field is left out of the object.
        field(VEHICLENAME_DESCRIPTOR, input.vehicleName)
        input.modelManifestArn?.let { field(MODELMANIFESTARN_DESCRIPTOR, it) }
        input.decoderManifestArn?.let { field(DECODERMANIFESTARN_DESCRIPTOR, it) }
        // A non-null but empty map still writes attributes as an empty object. Each pair in the
        // map is written as one entry.
        input.attributes?.let {
            mapField(ATTRIBUTES_DESCRIPTOR) {
                for ((key, value) in it) entry(key, value)
            }
        }
        // The enum is written as its value string, not as the Kotlin constant.
        input.attributeUpdateMode?.let { field(ATTRIBUTEUPDATEMODE_DESCRIPTOR, it.value) }
        // Added and updated associations each become nested objects through the same serializer
        // function. An empty list still writes an empty array, while a null list writes nothing.
        input.stateTemplatesToAdd?.let { list ->
            listField(STATETEMPLATESTOADD_DESCRIPTOR) {
                for (el0 in list) serializeSdkSerializable(el0.asSdkSerializable(::serializeStateTemplateAssociationDocument))
            }
        }
        input.stateTemplatesToUpdate?.let { list ->
            listField(STATETEMPLATESTOUPDATE_DESCRIPTOR) {
                for (el0 in list) serializeSdkSerializable(el0.asSdkSerializable(::serializeStateTemplateAssociationDocument))
            }
        }
        // Removals are plain strings: for the list ["t1","t2"], the array holds exactly those two
        // strings.
        input.stateTemplatesToRemove?.let { list ->
            listField(STATETEMPLATESTOREMOVE_DESCRIPTOR) {
                for (el0 in list) serializeString(el0)
            }
        }
    }
}
