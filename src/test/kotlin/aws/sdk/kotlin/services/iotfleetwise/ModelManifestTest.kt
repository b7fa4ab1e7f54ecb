/*
 * Tests model manifest operations against a signal catalog that each test instance imports first,
 * holding a Vehicle branch with Speed and Rpm sensors. createManifest always uses the name "m1",
 * and stored reads that record from the "model-manifest" kind. Tests also write to that record
 * directly to feed unlisted values back to the client.
 */
package aws.sdk.kotlin.services.iotfleetwise

import aws.sdk.kotlin.services.iotfleetwise.model.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ModelManifestTest : StandInTest() {
    /**
     * This initializer runs after StandInTest's properties, since superclass properties are set up
     * first, so client is ready; JUnit's default per-test instance gives each test its own
     * catalog.
     */
    private val catalogArn = client.importSignalCatalog(ImportSignalCatalogRequest {
        name = "c1"
        vss = FormattedVss.VssJson("""{"Vehicle": {"type": "branch", "children": {"Speed": {"type": "sensor", "datatype": "double"}, "Rpm": {"type": "sensor", "datatype": "int32"}}}}""")
    }).arn

    private fun createManifest(vararg nodes: String) = client.createModelManifest(CreateModelManifestRequest {
        name = "m1"
        description = "first"
        signalCatalogArn = catalogArn
        this.nodes = nodes.toList()
    })

    private fun stored() = standIn.kinds("model-manifest").getValue("m1")

    @Test
    fun createModelManifestStoresTheNodesItNames() {
        val created = createManifest("Vehicle.Speed")
        assertEquals("m1", created.name)
        assertEquals(created.arn, stored()["arn"])
        assertEquals(listOf("Vehicle.Speed"), stored()["nodes"])
    }

    @Test
    fun getModelManifestReturnsWhatWasStored() {
        val created = createManifest("Vehicle.Speed")
        val manifest = client.getModelManifest(GetModelManifestRequest { name = "m1" })
        assertEquals(listOf(created.arn, "first", catalogArn), listOf(manifest.arn, manifest.description, manifest.signalCatalogArn))
        assertEquals(ManifestStatus.Draft, manifest.status)
        // A manifest that was never updated reports the same creation and last-modification time.
        assertEquals(manifest.creationTime.toString(), manifest.lastModificationTime.toString())
    }

    @Test
    fun updateModelManifestChangesNodesAndStatus() {
        createManifest("Vehicle.Speed")
        val updated = client.updateModelManifest(UpdateModelManifestRequest {
            name = "m1"
            nodesToAdd = listOf("Vehicle.Rpm")
            nodesToRemove = listOf("Vehicle.Speed")
            status = ManifestStatus.Active
        })
        assertEquals("m1", updated.name)
        // Rpm is added and Speed removed, leaving only Rpm.
        assertEquals(listOf("Vehicle.Rpm"), stored()["nodes"])
        assertEquals(ManifestStatus.Active, client.getModelManifest(GetModelManifestRequest { name = "m1" }).status)
    }

    @Test
    fun deleteModelManifestRemovesIt() {
        val created = createManifest()
        assertEquals(created.arn, client.deleteModelManifest(DeleteModelManifestRequest { name = "m1" }).arn)
        assertThrows<ResourceNotFoundException> { client.getModelManifest(GetModelManifestRequest { name = "m1" }) }
    }

    @Test
    fun listModelManifestNodesGivesTheCatalogNodesItNames() {
        createManifest("Vehicle.Rpm")
        val nodes = client.listModelManifestNodes(ListModelManifestNodesRequest { name = "m1" }).nodes!!
        // Only the named node is listed, not the whole catalog, and its VSS datatype int32 maps to
        // NodeDataType.Int32.
        val sensor = (nodes.single() as Node.Sensor).value
        assertEquals("Vehicle.Rpm", sensor.fullyQualifiedName)
        assertEquals(NodeDataType.Int32, sensor.dataType)
    }

    @Test
    fun unlistedStatusArrivesAsSdkUnknownAndIsSentBackUnchanged() {
        createManifest()
        stored()["status"] = "RETIRED"
        val status = client.getModelManifest(GetModelManifestRequest { name = "m1" }).status
        // An unlisted status string is kept inside SdkUnknown rather than rejected.
        assertEquals(ManifestStatus.SdkUnknown("RETIRED"), status)
        stored()["status"] = "DRAFT"
        // Resetting to DRAFT first means the later "RETIRED" can only come from sending the
        // SdkUnknown value's raw string.
        client.updateModelManifest(UpdateModelManifestRequest { name = "m1"; this.status = status })
        assertEquals("RETIRED", stored()["status"])
    }

    @Test
    fun nodeOutsideTheCatalogGivesInvalidSignalsException() {
        val e = assertThrows<InvalidSignalsException> { createManifest("Vehicle.None") }
        // The message lists the node names missing from the catalog.
        assertEquals("signals not in the catalog: Vehicle.None", e.message)
    }
}
