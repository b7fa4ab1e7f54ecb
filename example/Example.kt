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
