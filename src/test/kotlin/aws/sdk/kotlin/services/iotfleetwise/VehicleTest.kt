package aws.sdk.kotlin.services.iotfleetwise

import aws.sdk.kotlin.services.iotfleetwise.model.*
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class VehicleTest : StandInTest() {
    /**
     * Batch item with only the required name and manifest arns, unlike createVehicle, which also
     * sets attributes, an IoT thing and a state template.
     */
    private fun vehicle(name: String) = CreateVehicleRequestItem {
        vehicleName = name
        modelManifestArn = "arn:model/m1"
        decoderManifestArn = "arn:decoder/d1"
    }

    private fun createVehicle(name: String) = client.createVehicle(CreateVehicleRequest {
        vehicleName = name
        modelManifestArn = "arn:model/m1"
        decoderManifestArn = "arn:decoder/d1"
        attributes = mapOf("color" to "red")
        associationBehavior = VehicleAssociationBehavior.CreateIotThing
        stateTemplates = listOf(StateTemplateAssociation { identifier = "st1" })
    })

    @Test
    fun createVehicleStoresWhatItIsSent() {
        val created = createVehicle("car")
        assertEquals("car", created.vehicleName)
        // The stored record is keyed by vehicle name, and the enum associationBehavior is kept as
        // its wire string.
        val stored = standIn.kinds("vehicle").getValue("car")
        assertEquals(created.arn, stored["arn"])
        assertEquals(created.thingArn, stored["thingArn"])
        assertEquals("CreateIotThing", stored["associationBehavior"])
        // The state template association is stored as a plain map holding its single identifier.
        assertEquals(listOf(mapOf("identifier" to "st1")), stored["stateTemplates"])
    }

    @Test
    fun getVehicleReturnsTheStoredVehicleAndRefusesAnUnknownOne() {
        val created = createVehicle("car")
        val got = client.getVehicle(GetVehicleRequest { vehicleName = "car" })
        assertEquals(created.arn, got.arn)
        assertEquals("arn:decoder/d1", got.decoderManifestArn)
        assertEquals(mapOf("color" to "red"), got.attributes)
        assertEquals("st1", got.stateTemplates!!.single().identifier)
        assertNotNull(got.creationTime)
        // An unknown name raises the modeled exception, and its resourceId carries the requested
        // name back.
        val e = assertThrows<ResourceNotFoundException> { client.getVehicle(GetVehicleRequest { vehicleName = "none" }) }
        assertEquals("none", e.resourceId)
    }

    @Test
    fun updateVehicleMergesAttributesAndActsOnStateTemplates() {
        createVehicle("car")
        client.updateVehicle(UpdateVehicleRequest {
            vehicleName = "car"
            attributes = mapOf("doors" to "4")
            // Merge keeps color from creation and adds doors; st1 is removed and st2 added in the
            // same call, so only st2 should remain.
            attributeUpdateMode = UpdateMode.Merge
            stateTemplatesToRemove = listOf("st1")
            stateTemplatesToAdd = listOf(StateTemplateAssociation { identifier = "st2" })
        })
        val got = client.getVehicle(GetVehicleRequest { vehicleName = "car" })
        assertEquals(mapOf("color" to "red", "doors" to "4"), got.attributes)
        assertEquals(listOf("st2"), got.stateTemplates!!.map { it.identifier })
    }

    @Test
    fun deleteVehicleRemovesIt() {
        val created = createVehicle("car")
        assertEquals(created.arn, client.deleteVehicle(DeleteVehicleRequest { vehicleName = "car" }).arn)
        assertFalse("car" in standIn.kinds("vehicle"))
    }

    @Test
    fun listVehiclesFiltersByManifestAndAttributesThenPages() {
        createVehicle("car")
        // bus and cab are seeded so that each fails one filter: bus has another model manifest,
        // cab another color. The last argument keys them by vehicleName instead of the default
        // name.
        standIn.put("vehicle", """{"vehicleName": "bus", "modelManifestArn": "arn:model/m2", "attributes": {"color": "red"}}""", "vehicleName")
        standIn.put("vehicle", """{"vehicleName": "cab", "modelManifestArn": "arn:model/m1", "attributes": {"color": "blue"}}""", "vehicleName")
        createVehicle("van")
        fun list(token: String?) = client.listVehicles(ListVehiclesRequest {
            modelManifestArn = "arn:model/m1"
            attributeNames = listOf("color")
            attributeValues = listOf("red")
            // With one result per page, the two matches come on separate pages: car, created
            // first, on the first page and van on the second, with no token after it.
            maxResults = 1
            nextToken = token
        })
        val first = list(null)
        assertEquals(listOf("car"), first.vehicleSummaries!!.map { it.vehicleName })
        assertEquals("arn:model/m1", first.vehicleSummaries!!.single().modelManifestArn)
        val second = list(first.nextToken!!)
        assertEquals(listOf("van"), second.vehicleSummaries!!.map { it.vehicleName })
        assertNull(second.nextToken)
    }

    @Test
    fun getVehicleStatusAnswersEachTiedCampaignAndKeepsAnUnknownState() {
        createVehicle("car")
        // Campaigns are seeded because the client cannot create one; each maps vehicle names to a
        // state string, and c2 names only van, so it must not be answered for car.
        standIn.put("campaign", """{"name":"c1","vehicles":{"car":"HEALTHY"}}""")
        standIn.put("campaign", """{"name":"c2","vehicles":{"van":"READY"}}""")
        standIn.put("campaign", """{"name":"c3","vehicles":{"car":"REBOOTING"}}""")
        val campaigns = client.getVehicleStatus(GetVehicleStatusRequest { vehicleName = "car" }).campaigns!!
        assertEquals(listOf("c1", "c3"), campaigns.map { it.campaignName })
        assertEquals(VehicleState.Healthy, campaigns[0].status)
        // REBOOTING is not a state the SDK knows, so the client keeps the raw string in SdkUnknown
        // instead of failing.
        assertEquals(VehicleState.SdkUnknown("REBOOTING"), campaigns[1].status)
    }

    @Test
    fun batchCreateVehicleReportsARefusedItemAsAnError() {
        createVehicle("car")
        // car already exists, so the batch should succeed for van and report car as an error item
        // with code ConflictException rather than throw.
        val result = client.batchCreateVehicle(BatchCreateVehicleRequest { vehicles = listOf(vehicle("van"), vehicle("car")) })
        assertEquals(listOf("van"), result.vehicles!!.map { it.vehicleName })
        val error = result.errors!!.single()
        assertEquals("car", error.vehicleName)
        assertEquals("ConflictException", error.code)
    }

    @Test
    fun batchUpdateVehicleReportsAnUnknownVehicleAsAnError() {
        createVehicle("car")
        val result = client.batchUpdateVehicle(BatchUpdateVehicleRequest {
            vehicles = listOf("car", "none").map { UpdateVehicleRequestItem { vehicleName = it; modelManifestArn = "arn:model/m2" } }
        })
        assertEquals(listOf("car"), result.vehicles!!.map { it.vehicleName })
        // This error's code is numeric: 404 for the vehicle named none. The store check then
        // proves that car's update was applied despite the failed item.
        assertEquals(404, result.errors!!.single().code)
        assertEquals("arn:model/m2", standIn.kinds("vehicle").getValue("car")["modelManifestArn"])
    }

    @Test
    fun aServerListHoldingNullIsRefused() {
        createVehicle("car")
        standIn.kinds("vehicle").getValue("car")["stateTemplates"] = listOf(null)
        assertThrows<DeserializationException> { client.getVehicle(GetVehicleRequest { vehicleName = "car" }) }
    }

    @Test
    fun associatingAVehicleWithAFleetRequiresTheVehicle() {
        // The fleet exists but no vehicle car was created, so the association fails on the vehicle
        // lookup, and resourceId names car rather than f1.
        client.createFleet(CreateFleetRequest { fleetId = "f1"; signalCatalogArn = "arn:catalog/c1" })
        val e = assertThrows<ResourceNotFoundException> {
            client.associateVehicleFleet(AssociateVehicleFleetRequest { fleetId = "f1"; vehicleName = "car" })
        }
        assertEquals("car", e.resourceId)
    }
}
