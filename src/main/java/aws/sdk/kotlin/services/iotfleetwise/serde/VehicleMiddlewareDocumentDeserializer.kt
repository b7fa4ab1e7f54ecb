/*
 * Reads a VehicleMiddleware from a JSON object, setting name and protocolName and skipping unknown
 * fields. correctErrors and build then produce the result.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.VehicleMiddleware
import aws.sdk.kotlin.services.iotfleetwise.model.VehicleMiddlewareProtocol
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVehicleMiddlewareDocument(deserializer: Deserializer): VehicleMiddleware {
    val builder = VehicleMiddleware.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROTOCOLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("protocolName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(PROTOCOLNAME_DESCRIPTOR)
    }
    // A field absent from the object leaves its builder property as it was. The loop stops when
    // findNextFieldIndex returns null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // protocolName arrives as a string and is converted by
                // VehicleMiddlewareProtocol.fromValue, so the builder holds the enum type rather
                // than the raw text.
                PROTOCOLNAME_DESCRIPTOR.index -> builder.protocolName = VehicleMiddlewareProtocol.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
