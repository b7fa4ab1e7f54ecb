/*
 * Writes a CanInterface into a structured document through the smithy Serializer, pairing each
 * property with its JSON key through a field descriptor. The descriptors are rebuilt on every call
 * and grouped into one object descriptor, and serializeStruct opens and closes the struct around
 * the field writes.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CanInterface
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCanInterfaceDocument(serializer: Serializer, input: CanInterface) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val PROTOCOLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("protocolName"))
        val PROTOCOLVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("protocolVersion"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NAME_DESCRIPTOR)
     field(PROTOCOLNAME_DESCRIPTOR)
     field(PROTOCOLVERSION_DESCRIPTOR)
    }
    // name is passed without a null check, while the two protocol fields are written only when
    // set, so a null one leaves its key out of the output instead of writing a null value.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        input.protocolName?.let {
            field(PROTOCOLNAME_DESCRIPTOR, it)
        }
        input.protocolVersion?.let {
            field(PROTOCOLVERSION_DESCRIPTOR, it)
        }
    }
}
