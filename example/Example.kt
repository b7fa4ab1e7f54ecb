// The README's example: starts the service stand-in, points the client at it, runs each group of
// operations and prints what comes back.
import aws.sdk.kotlin.services.iotfleetwise.IotFleetWiseClient
import aws.sdk.kotlin.services.iotfleetwise.model.*
import aws.sdk.kotlin.services.iotfleetwise.standin.IotFleetWiseStandIn

fun main() {
    val standIn = IotFleetWiseStandIn()
    val port = standIn.start()
    val client = IotFleetWiseClient(IotFleetWiseClient.Config(endpointUrl = "http://127.0.0.1:$port"))
    try {
        fleets(client)
        signalCatalogs(client)
        modelManifests(client)
    } finally {
        client.close()
        standIn.stop()
    }
}

private fun fleets(client: IotFleetWiseClient) {
    println("== Fleets")
    for (id in listOf("fleet-a", "fleet-b")) {
        val created = client.createFleet(CreateFleetRequest { fleetId = id; signalCatalogArn = "arn:catalog/main"; description = "fleet $id" })
        println("created ${created.id}: ${created.arn}")
    }
    val updated = client.updateFleet(UpdateFleetRequest { fleetId = "fleet-a"; description = "renamed" })
    println("updated ${updated.id}")
    client.associateVehicleFleet(AssociateVehicleFleetRequest { fleetId = "fleet-a"; vehicleName = "car-1" })
    println("associated car-1 with fleet-a")
    client.disassociateVehicleFleet(DisassociateVehicleFleetRequest { fleetId = "fleet-a"; vehicleName = "car-1" })
    println("disassociated car-1 from fleet-a")
    for (id in listOf("fleet-a", "fleet-b")) println("deleted ${client.deleteFleet(DeleteFleetRequest { fleetId = id }).id}")
    try {
        client.deleteFleet(DeleteFleetRequest { fleetId = "fleet-a" })
    } catch (e: IotFleetWiseException) {
        println("error: ${e::class.simpleName} ${e.sdkErrorMetadata.errorCode}: ${e.message}")
    }
}

private fun signalCatalogs(client: IotFleetWiseClient) {
    println("== Signal catalogs")
    val vss = """{"Vehicle": {"type": "branch", "children": {"Speed": {"type": "sensor", "datatype": "double", "unit": "km/h"}}}}"""
    val imported = client.importSignalCatalog(ImportSignalCatalogRequest { name = "catalog-a"; description = "vehicle signals"; this.vss = FormattedVss.VssJson(vss) })
    println("imported ${imported.name}: ${imported.arn}")
    client.updateSignalCatalog(UpdateSignalCatalogRequest {
        name = "catalog-a"
        nodesToAdd = listOf(Node.Actuator(Actuator { fullyQualifiedName = "Vehicle.Horn"; dataType = NodeDataType.Boolean }))
    })
    val catalog = client.getSignalCatalog(GetSignalCatalogRequest { name = "catalog-a" })
    println("got ${catalog.name}: ${catalog.description}, ${catalog.nodeCounts?.totalNodes} nodes, ${catalog.nodeCounts?.totalSensors} sensors, ${catalog.nodeCounts?.totalActuators} actuators")
    for (summary in client.listSignalCatalogs(ListSignalCatalogsRequest {}).summaries.orEmpty()) println("listed ${summary.name} created ${summary.creationTime}")
    for (node in client.listSignalCatalogNodes(ListSignalCatalogNodesRequest { name = "catalog-a" }).nodes.orEmpty()) {
        val name = when (node) {
            is Node.Branch -> node.value.fullyQualifiedName
            is Node.Sensor -> "${node.value.fullyQualifiedName} (${node.value.dataType}, ${node.value.unit})"
            is Node.Actuator -> "${node.value.fullyQualifiedName} (${node.value.dataType})"
            is Node.Attribute -> node.value.fullyQualifiedName
            is Node.Property -> node.value.fullyQualifiedName
            Node.SdkUnknown -> "unknown"
        }
        println("node ${node::class.simpleName} $name")
    }
    println("deleted ${client.deleteSignalCatalog(DeleteSignalCatalogRequest { name = "catalog-a" }).name}")
}

private fun modelManifests(client: IotFleetWiseClient) {
    println("== Model manifests")
    val vss = """{"Vehicle": {"type": "branch", "children": {"Speed": {"type": "sensor", "datatype": "double"}, "Rpm": {"type": "sensor", "datatype": "int32"}}}}"""
    val catalogArn = client.importSignalCatalog(ImportSignalCatalogRequest { name = "catalog-m"; this.vss = FormattedVss.VssJson(vss) }).arn
    val created = client.createModelManifest(CreateModelManifestRequest { name = "model-a"; signalCatalogArn = catalogArn; nodes = listOf("Vehicle.Speed") })
    println("created ${created.name}: ${created.arn}")
    client.updateModelManifest(UpdateModelManifestRequest { name = "model-a"; nodesToAdd = listOf("Vehicle.Rpm"); status = ManifestStatus.Active })
    val manifest = client.getModelManifest(GetModelManifestRequest { name = "model-a" })
    println("got ${manifest.name}: ${manifest.status}, catalog ${manifest.signalCatalogArn}")
    for (node in client.listModelManifestNodes(ListModelManifestNodesRequest { name = "model-a" }).nodes.orEmpty()) {
        if (node is Node.Sensor) println("node ${node.value.fullyQualifiedName} (${node.value.dataType})")
    }
    println("deleted ${client.deleteModelManifest(DeleteModelManifestRequest { name = "model-a" }).name}")
    try {
        client.createModelManifest(CreateModelManifestRequest { name = "model-b"; signalCatalogArn = catalogArn; nodes = listOf("Vehicle.Wings") })
    } catch (e: InvalidSignalsException) {
        println("error: ${e::class.simpleName}: ${e.message}")
    }
}
