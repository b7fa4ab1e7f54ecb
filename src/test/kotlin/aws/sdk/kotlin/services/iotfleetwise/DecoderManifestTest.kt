/*
 * Drives decoder manifest create, import, get, update and delete through client and checks both
 * the typed responses and the raw maps kept under the "decoderManifest" kind of standIn. Small
 * builders produce CAN interfaces and CAN decoders that differ only in name and interface ID, and
 * create wraps them in a request with a fixed model manifest ARN. The round-trip test sends one
 * decoder and one interface of every kind, turns each stored map back into JSON for the SDK
 * deserializer, and compares serialized trees. Validation tests show a decoder tied to a missing
 * interface rejects both create and update while leaving stored state as it was.
 */
package aws.sdk.kotlin.services.iotfleetwise

import aws.sdk.kotlin.services.iotfleetwise.model.*
import aws.sdk.kotlin.services.iotfleetwise.serde.deserializeNetworkInterfaceDocument
import aws.sdk.kotlin.services.iotfleetwise.serde.deserializeSignalDecoderDocument
import aws.sdk.kotlin.services.iotfleetwise.serde.serializeNetworkInterfaceDocument
import aws.sdk.kotlin.services.iotfleetwise.serde.serializeSignalDecoderDocument
import aws.sdk.kotlin.services.iotfleetwise.standin.IotFleetWiseStandIn
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.util.Base64

class DecoderManifestTest : StandInTest() {
    /**
     * The interface name is derived from the ID, so canInterface("1") is named "can1".
     */
    private fun canInterface(id: String) = NetworkInterface {
        interfaceId = id
        type = NetworkInterfaceType.CanInterface
        canInterface = CanInterface { name = "can$id" }
    }

    private fun canDecoder(name: String, interfaceId: String) = SignalDecoder {
        fullyQualifiedName = name
        type = SignalDecoderType.CanSignal
        this.interfaceId = interfaceId
        // Every decoder built here carries the same CAN signal values; tests tell decoders apart
        // only by fullyQualifiedName and interfaceId.
        canSignal = CanSignal { messageId = 7; isBigEndian = false; isSigned = true; startBit = 8; offset = -40.0; factor = 0.5; length = 8 }
    }

    private fun create(name: String, decoders: List<SignalDecoder>, interfaces: List<NetworkInterface>) =
        client.createDecoderManifest(CreateDecoderManifestRequest {
            this.name = name
            modelManifestArn = "arn:model/m1"
            signalDecoders = decoders
            networkInterfaces = interfaces
        })

    /**
     * Returns the raw stored map for a manifest; getValue throws NoSuchElementException if the
     * name is absent, so a missing record fails at the lookup itself.
     */
    private fun stored(name: String) = standIn.kinds("decoderManifest").getValue(name)

    /**
     * The cast checks only that the field is a List, since generic element types are erased; a
     * non-map element would fail later, when it is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun storedList(name: String, field: String) = stored(name)[field] as List<Map<String, Any?>>

    @Test
    fun createDecoderManifestStoresItAsDraft() {
        val created = create("d1", listOf(canDecoder("Vehicle.Speed", "1")), listOf(canInterface("1")))
        assertEquals("d1", created.name)
        assertEquals(created.arn, stored("d1")["arn"])
        assertEquals("arn:model/m1", stored("d1")["modelManifestArn"])
        // Status is stored as the wire string "DRAFT", and new manifests start in that state.
        assertEquals("DRAFT", stored("d1")["status"])
        assertEquals("Vehicle.Speed", storedList("d1", "signalDecoders").single()["fullyQualifiedName"])
    }

    @Test
    fun importDecoderManifestAddsTheNetworkFileDefinitions() {
        create("d1", emptyList(), listOf(canInterface("1")))
        val dbc = "BO_ 7 Engine: 8 ECU".toByteArray()
        val imported = client.importDecoderManifest(ImportDecoderManifestRequest {
            name = "d1"
            networkFileDefinitions = listOf(NetworkFileDefinition.CanDbc(CanDbcDefinition { networkInterface = "1"; canDbcFiles = listOf(dbc) }))
        })
        assertEquals(stored("d1")["arn"], imported.arn)
        val canDbc = storedList("d1", "networkFileDefinitions").single()["canDbc"] as Map<*, *>
        assertEquals("1", canDbc["networkInterface"])
        // The DBC blob is stored as standard Base64 text, so the expected value encodes the same
        // bytes with java.util.Base64.
        assertEquals(listOf(Base64.getEncoder().encodeToString(dbc)), canDbc["canDbcFiles"])
    }

    @Test
    fun getDecoderManifestReadsTheStoredManifest() {
        val created = create("d1", emptyList(), emptyList())
        val got = client.getDecoderManifest(GetDecoderManifestRequest { name = "d1" })
        assertEquals(created.arn, got.arn)
        assertEquals("arn:model/m1", got.modelManifestArn)
        assertEquals(ManifestStatus.Draft, got.status)
        // The stored creationTime parses as a Double of epoch seconds; truncating it to Long must
        // match the whole seconds of the returned timestamp.
        assertEquals((stored("d1")["creationTime"] as Double).toLong(), got.creationTime.value.epochSecond)
    }

    @Test
    fun updateDecoderManifestAddsUpdatesAndRemoves() {
        create("d1", listOf(canDecoder("a", "1"), canDecoder("b", "1")), listOf(canInterface("1")))
        // Starting from decoders a and b on interface 1: b is removed, a moves to interface 2, c
        // is added on 2, and interface 1 is replaced by 2. No remaining decoder points at
        // interface 1, so the update passes validation.
        client.updateDecoderManifest(UpdateDecoderManifestRequest {
            name = "d1"
            status = ManifestStatus.Active
            networkInterfacesToAdd = listOf(canInterface("2"))
            networkInterfacesToRemove = listOf("1")
            signalDecodersToAdd = listOf(canDecoder("c", "2"))
            signalDecodersToUpdate = listOf(canDecoder("a", "2"))
            signalDecodersToRemove = listOf("b")
        })
        // The updated decoder a keeps its slot and the added c is appended after it.
        assertEquals(listOf("a" to "2", "c" to "2"), storedList("d1", "signalDecoders").map { it["fullyQualifiedName"] to it["interfaceId"] })
        assertEquals(listOf("2"), storedList("d1", "networkInterfaces").map { it["interfaceId"] })
        assertEquals(ManifestStatus.Active, client.getDecoderManifest(GetDecoderManifestRequest { name = "d1" }).status)
    }

    @Test
    fun deleteDecoderManifestRemovesIt() {
        val created = create("d1", emptyList(), emptyList())
        assertEquals(created.arn, client.deleteDecoderManifest(DeleteDecoderManifestRequest { name = "d1" }).arn)
        assertFalse("d1" in standIn.kinds("decoderManifest"))
    }

    /**
     * Serializes a value with the given SDK serializer and parses the bytes into plain maps and
     * lists, so two values compare by JSON structure rather than by object equality.
     */
    private fun <T> json(value: T, serialize: (Serializer, T) -> Unit): Any? =
        IotFleetWiseStandIn.parse(JsonSerializer().also { serialize(it, value) }.toByteArray())

    @Test
    fun eachSignalDecoderAndNetworkInterfaceKindSurvivesARoundTrip() {
        val interfaces = listOf(
            canInterface("1"),
            NetworkInterface { interfaceId = "2"; type = NetworkInterfaceType.ObdInterface; obdInterface = ObdInterface { name = "obd"; requestMessageId = 2015; obdStandard = "J1979"; pidRequestIntervalSeconds = 5; dtcRequestIntervalSeconds = 10; useExtendedIds = false; hasTransmissionEcu = true } },
            NetworkInterface { interfaceId = "3"; type = NetworkInterfaceType.VehicleMiddleware; vehicleMiddleware = VehicleMiddleware { name = "ros"; protocolName = VehicleMiddlewareProtocol.Ros2 } },
            NetworkInterface { interfaceId = "4"; type = NetworkInterfaceType.CustomDecodingInterface; customDecodingInterface = CustomDecodingInterface { name = "custom" } },
        )
        // The same primitive definition serves as a field type and as the member type of a
        // fixed-capacity list of 3, covering nested structured messages.
        val float = StructuredMessage.PrimitiveMessageDefinition(PrimitiveMessageDefinition.Ros2PrimitiveMessageDefinition(Ros2PrimitiveMessageDefinition { primitiveType = Ros2PrimitiveType.Float64; scaling = 2.0; offset = 1.0 }))
        val message = StructuredMessage.StructuredMessageDefinition(listOf(
            StructuredMessageFieldNameAndDataTypePair { fieldName = "x"; dataType = float },
            StructuredMessageFieldNameAndDataTypePair { fieldName = "xs"; dataType = StructuredMessage.StructuredMessageListDefinition(StructuredMessageListDefinition { name = "xs"; memberType = float; listType = StructuredMessageListType.FixedCapacity; capacity = 3 }) },
        ))
        val decoders = listOf(
            canDecoder("Vehicle.Speed", "1"),
            SignalDecoder { fullyQualifiedName = "Vehicle.Rpm"; type = SignalDecoderType.ObdSignal; interfaceId = "2"; obdSignal = ObdSignal { pidResponseLength = 2; serviceMode = 1; pid = 12; scaling = 0.25; offset = 0.0; startByte = 0; byteLength = 2 } },
            SignalDecoder { fullyQualifiedName = "Vehicle.Pose"; type = SignalDecoderType.MessageSignal; interfaceId = "3"; messageSignal = MessageSignal { topicName = "/pose:geometry_msgs/Pose"; structuredMessage = message } },
            SignalDecoder { fullyQualifiedName = "Vehicle.Custom"; type = SignalDecoderType.CustomDecodingSignal; interfaceId = "4"; customDecodingSignal = CustomDecodingSignal { id = "c1" } },
        )
        create("d1", decoders, interfaces)
        // zip pairs by position, so the stored decoders must keep the order in which they were
        // sent.
        for ((sent, back) in decoders.zip(storedList("d1", "signalDecoders"))) {
            // IotFleetWiseStandIn.write turns the stored map back into JSON bytes that the SDK
            // deserializer reads as a SignalDecoder.
            val read = deserializeSignalDecoderDocument(JsonDeserializer(IotFleetWiseStandIn.write(back)))
            assertEquals(json(sent, ::serializeSignalDecoderDocument), json(read, ::serializeSignalDecoderDocument))
        }
        for ((sent, back) in interfaces.zip(storedList("d1", "networkInterfaces"))) {
            val read = deserializeNetworkInterfaceDocument(JsonDeserializer(IotFleetWiseStandIn.write(back)))
            assertEquals(json(sent, ::serializeNetworkInterfaceDocument), json(read, ::serializeNetworkInterfaceDocument))
        }
    }

    @Test
    fun decoderNamingAnUnknownInterfaceIsAnInvalidSignalDecoder() {
        // Decoder Vehicle.Speed names interface "9" while only "1" is sent, which is reported per
        // signal with the SignalNotAssociatedWithNetworkInterface reason.
        val e = assertThrows<DecoderManifestValidationException> { create("d1", listOf(canDecoder("Vehicle.Speed", "9")), listOf(canInterface("1"))) }
        val invalid = e.invalidSignals!!.single()
        assertEquals("Vehicle.Speed", invalid.name)
        assertEquals(SignalDecoderFailureReason.SignalNotAssociatedWithNetworkInterface, invalid.reason)
        // A failed create stores nothing under the name.
        assertFalse("d1" in standIn.kinds("decoderManifest"))

        create("d1", listOf(canDecoder("Vehicle.Speed", "1")), listOf(canInterface("1")))
        // Removing interface 1 would leave Vehicle.Speed without its interface, so the update is
        // refused and the stored interfaces stay as they were.
        assertThrows<DecoderManifestValidationException> {
            client.updateDecoderManifest(UpdateDecoderManifestRequest { name = "d1"; networkInterfacesToRemove = listOf("1") })
        }
        assertEquals(listOf("1"), storedList("d1", "networkInterfaces").map { it["interfaceId"] })
    }

    @Test
    fun unknownNameIsResourceNotFound() {
        val e = assertThrows<ResourceNotFoundException> { client.getDecoderManifest(GetDecoderManifestRequest { name = "none" }) }
        // Not-found messages name the kind, then the requested name, then "not found".
        assertEquals("decoderManifest none not found", e.message)
    }
}
