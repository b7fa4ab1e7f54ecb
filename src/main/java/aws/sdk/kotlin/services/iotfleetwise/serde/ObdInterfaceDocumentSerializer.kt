/*
 * Writes an ObdInterface as a JSON object, using the same seven key names and kinds that the
 * matching deserializer reads. The descriptors are built on each call and registered in an object
 * descriptor. serializeStruct then emits one entry for each field call in its block.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.ObdInterface
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeObdInterfaceDocument(serializer: Serializer, input: ObdInterface) {
    // These JSON names must match those in deserializeObdInterfaceDocument, or a value written
    // here would be skipped as unknown when read back.
    val DTCREQUESTINTERVALSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("dtcRequestIntervalSeconds"))
    val HASTRANSMISSIONECU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("hasTransmissionEcu"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBDSTANDARD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("obdStandard"))
    val PIDREQUESTINTERVALSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pidRequestIntervalSeconds"))
    val REQUESTMESSAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("requestMessageId"))
    val USEEXTENDEDIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useExtendedIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(DTCREQUESTINTERVALSECONDS_DESCRIPTOR)
field(HASTRANSMISSIONECU_DESCRIPTOR)
field(NAME_DESCRIPTOR)
field(OBDSTANDARD_DESCRIPTOR)
field(PIDREQUESTINTERVALSECONDS_DESCRIPTOR)
field(REQUESTMESSAGEID_DESCRIPTOR)
field(USEEXTENDEDIDS_DESCRIPTOR)
            }
serializer.serializeStruct(OBJ_DESCRIPTOR) {
		// Entries are written in the order of these calls, not the order of registration above.
		// obdStandard is the only property checked for null, so it is left out of the object when
		// absent.
		field(NAME_DESCRIPTOR, input.name)
		field(REQUESTMESSAGEID_DESCRIPTOR, input.requestMessageId)
		input.obdStandard?.let { field(OBDSTANDARD_DESCRIPTOR, it) }
		field(PIDREQUESTINTERVALSECONDS_DESCRIPTOR, input.pidRequestIntervalSeconds)
		field(DTCREQUESTINTERVALSECONDS_DESCRIPTOR, input.dtcRequestIntervalSeconds)
		field(USEEXTENDEDIDS_DESCRIPTOR, input.useExtendedIds)
		field(HASTRANSMISSIONECU_DESCRIPTOR, input.hasTransmissionEcu)
}

            }
