/*
 * Builds the JSON request body for updating a decoder manifest from an
 * UpdateDecoderManifestRequest. A single function creates a JsonSerializer and describes the
 * body's nine fields with descriptors. It then writes each non-null request property into one JSON
 * object and returns the result as bytes. Nested network interface and signal decoder entries are
 * handed to separate element serializers, while the two removal lists are written as plain
 * strings.
 */
package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.UpdateDecoderManifestRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are rebuilt on every call. If every request property is null, the result is an
 * empty JSON object.
 */
internal fun serializeUpdateDecoderManifestOperationBody(context: ExecutionContext, input: UpdateDecoderManifestRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a serial kind with the exact JSON key that is written. Changing a key
    // string changes the wire name.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NETWORKINTERFACESTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkInterfacesToAdd"))
    val NETWORKINTERFACESTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkInterfacesToRemove"))
    val NETWORKINTERFACESTOUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkInterfacesToUpdate"))
    val SIGNALDECODERSTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("signalDecodersToAdd"))
    val SIGNALDECODERSTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("signalDecodersToRemove"))
    val SIGNALDECODERSTOUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("signalDecodersToUpdate"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    // Lists all nine fields. The field and listField calls below must pass these same descriptor
    // instances.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKINTERFACESTOADD_DESCRIPTOR)
        field(NETWORKINTERFACESTOREMOVE_DESCRIPTOR)
        field(NETWORKINTERFACESTOUPDATE_DESCRIPTOR)
        field(SIGNALDECODERSTOADD_DESCRIPTOR)
        field(SIGNALDECODERSTOREMOVE_DESCRIPTOR)
        field(SIGNALDECODERSTOUPDATE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null scalar is skipped, so its key is absent from the output rather than written as
        // JSON null.
        input.description?.let{field(DESCRIPTION_DESCRIPTOR, it)}
        input.name?.let{field(NAME_DESCRIPTOR, it)}
        // Only null is tested. An empty list is still written as an empty JSON array, while a null
        // list omits the key. The smart cast lets the loop iterate the property directly.
        if (input.networkInterfacesToAdd != null) {
            listField(NETWORKINTERFACESTOADD_DESCRIPTOR) {
                for (el0 in input.networkInterfacesToAdd) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeNetworkInterfaceDocument))
                }
            }
        }
        if (input.networkInterfacesToRemove != null) {
            listField(NETWORKINTERFACESTOREMOVE_DESCRIPTOR) {
                for (el0 in input.networkInterfacesToRemove) {
                    // Removal entries are written as bare JSON strings, one per element, in list
                    // order.
                    serializeString(el0)
                }
            }
        }
        if (input.networkInterfacesToUpdate != null) {
            listField(NETWORKINTERFACESTOUPDATE_DESCRIPTOR) {
                for (el0 in input.networkInterfacesToUpdate) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeNetworkInterfaceDocument))
                }
            }
        }
        if (input.signalDecodersToAdd != null) {
            listField(SIGNALDECODERSTOADD_DESCRIPTOR) {
                for (el0 in input.signalDecodersToAdd) {
                    // Both the add list and the update list of signal decoders go through
                    // serializeSignalDecoderDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeSignalDecoderDocument))
                }
            }
        }
        if (input.signalDecodersToRemove != null) {
            listField(SIGNALDECODERSTOREMOVE_DESCRIPTOR) {
                for (el0 in input.signalDecodersToRemove) {
                    serializeString(el0)
                }
            }
        }
        if (input.signalDecodersToUpdate != null) {
            listField(SIGNALDECODERSTOUPDATE_DESCRIPTOR) {
                for (el0 in input.signalDecodersToUpdate) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeSignalDecoderDocument))
                }
            }
        }
        // Status is written as its value string, not as the status object itself.
        input.status?.let{field(STATUS_DESCRIPTOR, it.value)}
    }
    
    // Called only after serializeStruct has closed the object, so the bytes hold the complete JSON
    // text.
    return serializer.toByteArray()
}
