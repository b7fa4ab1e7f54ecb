/*
 * Reads one JSON object into an InvalidNetworkInterface. The interfaceId and reason fields are
 * matched by name into a builder, unknown fields are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.InvalidNetworkInterface
import aws.sdk.kotlin.services.iotfleetwise.model.NetworkInterfaceFailureReason
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInvalidNetworkInterfaceDocument(deserializer: Deserializer): InvalidNetworkInterface {
    val builder = InvalidNetworkInterface.Builder()
    val INTERFACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("interfaceId"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("reason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTERFACEID_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INTERFACEID_DESCRIPTOR.index -> builder.interfaceId = deserializeString()
                // The reason arrives as a string and NetworkInterfaceFailureReason.fromValue
                // converts it to the enum type.
                REASON_DESCRIPTOR.index -> builder.reason = NetworkInterfaceFailureReason.fromValue(deserializeString())
                // A null index means the object has ended, which stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
