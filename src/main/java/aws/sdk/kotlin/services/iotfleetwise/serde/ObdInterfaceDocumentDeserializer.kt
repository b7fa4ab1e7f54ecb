/*
 * Reads a JSON object into an ObdInterface by matching each incoming key against seven field
 * descriptors and storing the decoded value on a builder. The descriptors are registered in an
 * object descriptor so the deserializer can map a key to a field index. The struct loop then
 * dispatches on that index until no fields remain. After reading, correctErrors is called on the
 * builder before build produces the result.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.ObdInterface
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeObdInterfaceDocument(deserializer: Deserializer): ObdInterface {
    val builder = ObdInterface.Builder()
    // Each descriptor pairs a JSON key with its expected kind, and that kind decides which
    // deserializeX call the loop below makes for the key.
    val DTCREQUESTINTERVALSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("dtcRequestIntervalSeconds"))
val HASTRANSMISSIONECU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("hasTransmissionEcu"))
val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
val OBDSTANDARD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("obdStandard"))
val PIDREQUESTINTERVALSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pidRequestIntervalSeconds"))
val REQUESTMESSAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("requestMessageId"))
val USEEXTENDEDIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useExtendedIds"))
// Registering every descriptor here gives each one the index that findNextFieldIndex returns and
// that the when branches compare against.
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DTCREQUESTINTERVALSECONDS_DESCRIPTOR)
field(HASTRANSMISSIONECU_DESCRIPTOR)
field(NAME_DESCRIPTOR)
field(OBDSTANDARD_DESCRIPTOR)
field(PIDREQUESTINTERVALSECONDS_DESCRIPTOR)
field(REQUESTMESSAGEID_DESCRIPTOR)
field(USEEXTENDEDIDS_DESCRIPTOR)
            }
deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
	loop@while (true) {
		// A key seen twice overwrites the earlier value, and a key absent from the input leaves
		// that builder property unset.
		when (findNextFieldIndex()) {
			DTCREQUESTINTERVALSECONDS_DESCRIPTOR.index -> builder.dtcRequestIntervalSeconds = deserializeInt()
			HASTRANSMISSIONECU_DESCRIPTOR.index -> builder.hasTransmissionEcu = deserializeBoolean()
			NAME_DESCRIPTOR.index -> builder.name = deserializeString()
			OBDSTANDARD_DESCRIPTOR.index -> builder.obdStandard = deserializeString()
			PIDREQUESTINTERVALSECONDS_DESCRIPTOR.index -> builder.pidRequestIntervalSeconds = deserializeInt()
			REQUESTMESSAGEID_DESCRIPTOR.index -> builder.requestMessageId = deserializeInt()
			USEEXTENDEDIDS_DESCRIPTOR.index -> builder.useExtendedIds = deserializeBoolean()
			// A null index means the object has no more fields, so the loop ends; any key with no
			// matching descriptor falls to skipValue and is ignored.
			null -> break@loop
			else -> skipValue()
		}
	}
}

            builder.correctErrors()
            return builder.build()
    }
