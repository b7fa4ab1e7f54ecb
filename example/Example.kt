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
        decoderManifests(client)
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

private fun decoderManifests(client: IotFleetWiseClient) {
    println("== Decoder manifests")
    val can = NetworkInterface { interfaceId = "1"; type = NetworkInterfaceType.CanInterface; canInterface = CanInterface { name = "can0" } }
    fun speed(interfaceId: String) = SignalDecoder {
        fullyQualifiedName = "Vehicle.Speed"
        type = SignalDecoderType.CanSignal
        this.interfaceId = interfaceId
        canSignal = CanSignal { messageId = 100; isBigEndian = false; isSigned = false; startBit = 0; offset = 0.0; factor = 0.1; length = 16 }
    }
    val created = client.createDecoderManifest(CreateDecoderManifestRequest {
        name = "decoder-a"; modelManifestArn = "arn:model/main"; networkInterfaces = listOf(can); signalDecoders = listOf(speed("1"))
    })
    println("created ${created.name}: ${created.arn}")
    val dbc = NetworkFileDefinition.CanDbc(CanDbcDefinition { networkInterface = "1"; canDbcFiles = listOf("BO_ 100 Speed: 8 ECU".toByteArray()) })
    println("imported into ${client.importDecoderManifest(ImportDecoderManifestRequest { name = "decoder-a"; networkFileDefinitions = listOf(dbc) }).name}")
    client.updateDecoderManifest(UpdateDecoderManifestRequest { name = "decoder-a"; description = "CAN speed"; status = ManifestStatus.Active })
    val got = client.getDecoderManifest(GetDecoderManifestRequest { name = "decoder-a" })
    println("got ${got.name}: ${got.description}, ${got.status}, model ${got.modelManifestArn}, created ${got.creationTime}")
    try {
        client.updateDecoderManifest(UpdateDecoderManifestRequest { name = "decoder-a"; signalDecodersToUpdate = listOf(speed("9")) })
    } catch (e: DecoderManifestValidationException) {
        println("error: ${e.message}: ${e.invalidSignals?.map { "${it.name} ${it.reason}" }}")
    }
    println("deleted ${client.deleteDecoderManifest(DeleteDecoderManifestRequest { name = "decoder-a" }).name}")
}
