/*
 * Covers fleet create, update, delete and vehicle association through client, reading the stored
 * fleet maps from standIn, and checks how error responses become exceptions. A code the operation
 * lists yields its typed exception with message and members, an unlisted code yields the base
 * IotFleetWiseException, and a body that is not JSON yields the base exception with the parse
 * failure as cause.
 */
package aws.sdk.kotlin.services.iotfleetwise

import aws.sdk.kotlin.services.iotfleetwise.model.*
import aws.sdk.kotlin.services.iotfleetwise.serde.DeleteFleetOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import com.fasterxml.jackson.core.JsonParseException
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class FleetTest : StandInTest() {
    private fun createFleet(id: String) = client.createFleet(CreateFleetRequest {
        fleetId = id
        signalCatalogArn = "arn:catalog/c1"
        description = "first"
        tags = listOf(Tag { key = "team"; value = "red" })
    })

    @Test
    fun createFleetStoresWhatItIsSent() {
        val created = createFleet("f1")
        assertEquals("f1", created.id)
        val stored = standIn.kinds("fleet").getValue("f1")
        assertEquals(created.arn, stored["arn"])
        assertEquals("arn:catalog/c1", stored["signalCatalogArn"])
        // Tags are stored with the wire member names "Key" and "Value", not the Kotlin property
        // names.
        assertEquals(listOf(mapOf("Key" to "team", "Value" to "red")), stored["tags"])
    }

    @Test
    fun updateFleetChangesTheDescription() {
        createFleet("f1")
        val updated = client.updateFleet(UpdateFleetRequest { fleetId = "f1"; description = "second" })
        assertEquals("f1", updated.id)
        assertEquals("second", standIn.kinds("fleet").getValue("f1")["description"])
    }

    @Test
    fun deleteFleetRemovesIt() {
        val created = createFleet("f1")
        assertEquals(created.arn, client.deleteFleet(DeleteFleetRequest { fleetId = "f1" }).arn)
        assertFalse("f1" in standIn.kinds("fleet"))
    }

    @Test
    fun associateAndDisassociateRecordTheVehicle() {
        createFleet("f1")
        client.createVehicle(CreateVehicleRequest { vehicleName = "car"; modelManifestArn = "arn:model/m1"; decoderManifestArn = "arn:decoder/d1" })
        client.associateVehicleFleet(AssociateVehicleFleetRequest { fleetId = "f1"; vehicleName = "car" })
        assertEquals(listOf("car"), standIn.kinds("fleet").getValue("f1")["vehicles"])
        client.disassociateVehicleFleet(DisassociateVehicleFleetRequest { fleetId = "f1"; vehicleName = "car" })
        // Disassociating the only vehicle leaves an empty list rather than removing the field.
        assertEquals(emptyList<String>(), standIn.kinds("fleet").getValue("f1")["vehicles"])
    }

    @Test
    fun listedCodeGivesTypedExceptionWithMessage() {
        val e = assertThrows<ResourceNotFoundException> {
            client.associateVehicleFleet(AssociateVehicleFleetRequest { fleetId = "none"; vehicleName = "car" })
        }
        assertEquals("fleet none not found", e.message)
        // Besides the message, the typed exception carries the resourceId from the error body and
        // the error code in its metadata.
        assertEquals("none", e.resourceId)
        assertEquals("ResourceNotFoundException", e.sdkErrorMetadata.errorCode)
    }

    @Test
    fun unlistedCodeGivesBaseExceptionWithMessage() {
        // deleteFleet does not list this error code, so the exception is exactly the base class,
        // checked by comparing classes, while the message still comes through.
        val e = assertThrows<IotFleetWiseException> { client.deleteFleet(DeleteFleetRequest { fleetId = "none" }) }
        assertEquals(IotFleetWiseException::class, e::class)
        assertEquals("fleet none not found", e.message)
    }

    @Test
    fun bodyThatIsNotJsonGivesBaseExceptionWithTheParseFailure() {
        // The call holds a 500 response with an empty body; the HTML passed to deserialize is the
        // payload that fails to parse.
        val call = HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(500), Headers(), HttpBody.Empty))
        val e = assertThrows<IotFleetWiseException> {
            DeleteFleetOperationDeserializer().deserialize(ExecutionContext(), call, "<html>busy</html>".toByteArray())
        }
        // The cause is the JSON parser's JsonParseException, so callers can still see why the
        // error body was unreadable.
        assertInstanceOf(JsonParseException::class.java, e.cause)
    }

}
