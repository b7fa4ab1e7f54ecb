/*
 * Writes a NetworkInterface as a JSON object, using the same four JSON names and kinds that
 * deserializeNetworkInterfaceDocument reads.
 */
package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.NetworkInterface
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNetworkInterfaceDocument(serializer: Serializer, input: NetworkInterface) {
    val CANINTERFACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("canInterface"))
    val INTERFACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("interfaceId"))
    val OBDINTERFACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("obdInterface"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANINTERFACE_DESCRIPTOR)
        field(INTERFACEID_DESCRIPTOR)
        field(OBDINTERFACE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // Each property is written only when it is non-null, so an input with only interfaceId set
    // yields a single-key object. The write order here differs from the descriptor order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.interfaceId?.let { field(INTERFACEID_DESCRIPTOR, it) }
        // The enum is written as its value string, the form the deserializer passes to fromValue.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        // Nested structs are written by passing their document serializer as a function reference.
        input.canInterface?.let { field(CANINTERFACE_DESCRIPTOR, it, ::serializeCanInterfaceDocument) }
        input.obdInterface?.let { field(OBDINTERFACE_DESCRIPTOR, it, ::serializeObdInterfaceDocument) }
    }
}
