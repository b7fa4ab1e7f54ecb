/*
 * Writes a CAN DBC definition as a struct that holds the network interface and a list of DBC
 * files.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CanDbcDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each DBC file is a blob, written as a base64 string.
 */
internal fun serializeCanDbcDefinitionDocument(serializer: Serializer, input: CanDbcDefinition) {
    val CANDBCFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("canDbcFiles"))
    val NETWORKINTERFACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkInterface"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANDBCFILES_DESCRIPTOR)
        field(NETWORKINTERFACE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // networkInterface is always written, since it is non-null here.
        field(NETWORKINTERFACE_DESCRIPTOR, input.networkInterface)
        // The list is written even when canDbcFiles is empty, which gives an empty array; each
        // element goes through serializeByteArray.
        listField(CANDBCFILES_DESCRIPTOR) {
            for (el0 in input.canDbcFiles) {
                serializeByteArray(el0)
            }
        }
    }
}
