/*
 * Writes a SignalFetchInformation as a JSON object. fullyQualifiedName and actions are always
 * written. signalFetchConfig and conditionLanguageVersion are written only when they are non-null.
 * The nested config is delegated to serializeSignalFetchConfigDocument. Fields are written in the
 * order of the calls below, not in the order they are registered in the object descriptor.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.SignalFetchInformation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeSignalFetchInformationDocument(serializer: Serializer, input: SignalFetchInformation) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Written with no null check, unlike the two optional fields that follow it.
        field(FULLYQUALIFIEDNAME_DESCRIPTOR, input.fullyQualifiedName)
        // A null config omits the key entirely instead of writing a JSON null.
        input.signalFetchConfig?.let { field(SIGNALFETCHCONFIG_DESCRIPTOR, it, ::serializeSignalFetchConfigDocument) }
        input.conditionLanguageVersion?.let { field(CONDITIONLANGUAGEVERSION_DESCRIPTOR, it) }
        // The array is always emitted, so an empty actions list produces "actions": [].
        listField(ACTIONS_DESCRIPTOR) {
            for (el0 in input.actions) {
                serializeString(el0)
            }
        }
    }
}
