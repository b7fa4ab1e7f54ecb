/*
 * Tests signal catalog import, get, update, delete and listing through client, and how each Node
 * union variant is written and read back. importCatalog sends a small VSS JSON document by
 * default, sensor builds Sensor nodes, and nodes lists a catalog's nodes with an optional type
 * filter. Tests read raw stored records from the "signal-catalog" kind of standIn. They also show
 * that an unknown VSS node type comes back as SdkUnknown, while sending SdkUnknown fails at
 * serialization.
 */
package aws.sdk.kotlin.services.iotfleetwise

import aws.sdk.kotlin.services.iotfleetwise.model.*
import aws.smithy.kotlin.runtime.serde.SerializationException
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SignalCatalogTest : StandInTest() {
    /**
     * One branch, Vehicle, holding one sensor, Vehicle.Speed, with a unit; the counts and listings
     * below depend on this shape.
     */
    private val vss = """{"Vehicle": {"type": "branch", "children": {"Speed": {"type": "sensor", "datatype": "double", "unit": "km/h"}}}}"""

    private fun importCatalog(name: String, text: String = vss) = client.importSignalCatalog(ImportSignalCatalogRequest {
        this.name = name
        description = "first"
        this.vss = FormattedVss.VssJson(text)
        tags = listOf(Tag { key = "team"; value = "red" })
    })

    private fun sensor(name: String, unit: String = "km/h") = Node.Sensor(Sensor { fullyQualifiedName = name; dataType = NodeDataType.Double; this.unit = unit })

    /**
     * Renders a sensor as name, space, unit, e.g. "Vehicle.Speed km/h"; any other node kind throws
     * ClassCastException.
     */
    private val Node.sensorNameAndUnit get() = (this as Node.Sensor).value.let { it.fullyQualifiedName + " " + it.unit }

    private fun nodes(name: String, type: SignalNodeType? = null) =
        client.listSignalCatalogNodes(ListSignalCatalogNodesRequest { this.name = name; signalNodeType = type }).nodes!!

    @Test
    fun importSignalCatalogStoresTheVssItIsSent() {
        val imported = importCatalog("c1")
        assertEquals("c1", imported.name)
        val stored = standIn.kinds("signal-catalog").getValue("c1")
        assertEquals(imported.arn, stored["arn"])
        // The stored vss keeps the union member name vssJson with the raw text sent.
        assertEquals(mapOf("vssJson" to vss), stored["vss"])
    }

    @Test
    fun getSignalCatalogCountsTheNodes() {
        importCatalog("c1")
        val catalog = client.getSignalCatalog(GetSignalCatalogRequest { name = "c1" })
        assertEquals("first", catalog.description)
        assertEquals(catalog.creationTime.toString(), catalog.lastModificationTime.toString())
        val counts = catalog.nodeCounts!!
        // Vehicle plus Vehicle.Speed gives 2 nodes: 1 branch, 1 sensor and no actuators.
        assertEquals(listOf(2, 1, 1, 0), listOf(counts.totalNodes, counts.totalBranches, counts.totalSensors, counts.totalActuators))
    }

    @Test
    fun updateSignalCatalogUpdatesAndRemovesNodesByName() {
        importCatalog("c1")
        // Speed's unit changes to mph, Rpm is added and the node named exactly "Vehicle" is
        // removed; the result shows the removal took only that branch, not its child sensors.
        val updated = client.updateSignalCatalog(UpdateSignalCatalogRequest {
            name = "c1"
            nodesToAdd = listOf(sensor("Vehicle.Rpm"))
            nodesToUpdate = listOf(sensor("Vehicle.Speed", "mph"))
            nodesToRemove = listOf("Vehicle")
        })
        assertEquals("c1", updated.name)
        // The updated Speed keeps its place and the added Rpm follows it.
        assertEquals(listOf("Vehicle.Speed mph", "Vehicle.Rpm km/h"), nodes("c1").map { it.sensorNameAndUnit })
    }

    @Test
    fun deleteSignalCatalogRemovesIt() {
        val imported = importCatalog("c1")
        assertEquals(imported.arn, client.deleteSignalCatalog(DeleteSignalCatalogRequest { name = "c1" }).arn)
        assertThrows<ResourceNotFoundException> { client.getSignalCatalog(GetSignalCatalogRequest { name = "c1" }) }
    }

    @Test
    fun listSignalCatalogsSummarizesEachCatalog() {
        importCatalog("c1")
        importCatalog("c2")
        val summaries = client.listSignalCatalogs(ListSignalCatalogsRequest {}).summaries!!
        // Summaries come back in import order.
        assertEquals(listOf("c1", "c2"), summaries.map { it.name })
        assertNotNull(summaries[0].creationTime)
    }

    @Test
    fun listSignalCatalogNodesFiltersByType() {
        importCatalog("c1")
        // With the sensor filter the Vehicle branch is left out.
        assertEquals(listOf("Vehicle.Speed km/h"), nodes("c1", SignalNodeType.Sensor).map { it.sensorNameAndUnit })
    }

    @Test
    fun eachNodeKindSurvivesARoundTrip() {
        // Importing "{}" starts the catalog empty, so the listing holds exactly the five nodes
        // sent.
        importCatalog("c1", "{}")
        val sent = listOf(
            Node.Branch(Branch { fullyQualifiedName = "Body"; description = "body"; comment = "c"; deprecationMessage = "d" }),
            Node.Sensor(Sensor { fullyQualifiedName = "Body.Speed"; dataType = NodeDataType.Float; allowedValues = listOf("1"); min = 0.0; max = 9.5; structFullyQualifiedName = "S" }),
            Node.Actuator(Actuator { fullyQualifiedName = "Body.Door"; dataType = NodeDataType.Boolean; unit = "u" }),
            Node.Attribute(Attribute { fullyQualifiedName = "Body.Color"; dataType = NodeDataType.String; defaultValue = "red"; assignedValue = "blue" }),
            Node.Property(CustomProperty { fullyQualifiedName = "Body.P"; dataType = NodeDataType.Int8; dataEncoding = NodeDataEncoding.Typed; structFullyQualifiedName = "S" }),
        )
        client.updateSignalCatalog(UpdateSignalCatalogRequest { name = "c1"; nodesToAdd = sent })
        val received = nodes("c1")
        // Comparing variant classes by position first makes the casts below fail as a clear
        // assertion instead of a ClassCastException.
        assertEquals(sent.map { it::class }, received.map { it::class })
        val (branch, sensor, actuator, attribute, property) = received
        assertEquals(listOf("body", "c", "d"), (branch as Node.Branch).value.let { listOf(it.description, it.comment, it.deprecationMessage) })
        assertEquals(listOf(NodeDataType.Float, listOf("1"), 0.0, 9.5, "S"), (sensor as Node.Sensor).value.let { listOf(it.dataType, it.allowedValues, it.min, it.max, it.structFullyQualifiedName) })
        assertEquals(listOf(NodeDataType.Boolean, "u"), (actuator as Node.Actuator).value.let { listOf(it.dataType, it.unit) })
        assertEquals(listOf("red", "blue"), (attribute as Node.Attribute).value.let { listOf(it.defaultValue, it.assignedValue) })
        assertEquals(listOf(NodeDataType.Int8, NodeDataEncoding.Typed, "S"), (property as Node.Property).value.let { listOf(it.dataType, it.dataEncoding, it.structFullyQualifiedName) })
    }

    @Test
    fun unknownUnionMemberArrivesAsSdkUnknown() {
        // VSS type "struct" maps to no Node variant and is listed as SdkUnknown.
        importCatalog("c1", """{"Seat": {"type": "struct"}}""")
        assertEquals(listOf<Node>(Node.SdkUnknown), nodes("c1"))
    }

    @Test
    fun serializingSdkUnknownThrows() {
        assertThrows<SerializationException> {
            // No catalog c1 exists in this test, so this passes only if encoding the request fails
            // before a not-found answer could arrive.
            client.updateSignalCatalog(UpdateSignalCatalogRequest { name = "c1"; nodesToAdd = listOf(Node.SdkUnknown) })
        }
    }

    @Test
    fun removingAMissingNodeGivesInvalidNodeException() {
        importCatalog("c1")
        val e = assertThrows<InvalidNodeException> {
            client.updateSignalCatalog(UpdateSignalCatalogRequest { name = "c1"; nodesToRemove = listOf("Vehicle.None") })
        }
        // Removing a name the catalog lacks is refused, with the missing name in the message.
        assertEquals("node Vehicle.None not found", e.message)
    }
}
