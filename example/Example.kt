// The README's example: starts the service stand-in, points the client at it, runs each group of
// operations and prints what comes back.
import aws.sdk.kotlin.services.iotfleetwise.IotFleetWiseClient
import aws.sdk.kotlin.services.iotfleetwise.model.*
import aws.sdk.kotlin.services.iotfleetwise.standin.IotFleetWiseStandIn

/**
 * Runs every group against one IotFleetWiseClient in a fixed order that later groups depend on.
 * vehicles() deletes car-1, which only fleets() creates. The status that vehicles() reads for
 * car-2 comes from the campaign record put just below. The try/finally closes the client and then
 * calls standIn.stop() even when a group throws.
 */
fun main() {
    val standIn = IotFleetWiseStandIn()
    // start() hands back the port the client is pointed at below, so it has to run before the
    // client is built.
    val port = standIn.start()
    // A campaign, which the client cannot create, tied to vehicle car-2 with that vehicle's status.
    standIn.put("campaign", """{"name":"campaign-1","vehicles":{"car-2":"HEALTHY"}}""")
    // Only the scheme, host and port of this URL are used: roundTrip copies those three parts onto
    // each serialized request, so any path written here would be ignored.
    val client = IotFleetWiseClient(IotFleetWiseClient.Config(endpointUrl = "http://127.0.0.1:$port"))
    try {
        fleets(client)
        vehicles(client)
        signalCatalogs(client)
        modelManifests(client)
        decoderManifests(client)
        // campaigns() and account() also take standIn, since each puts a record that the client
        // has no operation to create.
        campaigns(client, standIn)
        stateTemplates(client)
        account(client, standIn)
    } finally {
        client.close()
        standIn.stop()
    }
}

/**
 * Walks two fleets through create, update, association with a vehicle and delete, and ends with a
 * second delete of fleet-a whose failure is caught and printed.
 */
private fun fleets(client: IotFleetWiseClient) {
    println("== Fleets")
    // Each pass sends one CreateFleet call; the printed id and arn are read from the response, not
    // from the request.
    for (id in listOf("fleet-a", "fleet-b")) {
        val created = client.createFleet(CreateFleetRequest { fleetId = id; signalCatalogArn = "arn:catalog/main"; description = "fleet $id" })
        println("created ${created.id}: ${created.arn}")
    }
    val updated = client.updateFleet(UpdateFleetRequest { fleetId = "fleet-a"; description = "renamed" })
    println("updated ${updated.id}")
    // car-1 exists only so it can be associated, and its response is ignored. vehicles() deletes
    // it later, so that group must keep running after this one.
    client.createVehicle(CreateVehicleRequest { vehicleName = "car-1"; modelManifestArn = "arn:model/m1"; decoderManifestArn = "arn:decoder/d1" })
    client.associateVehicleFleet(AssociateVehicleFleetRequest { fleetId = "fleet-a"; vehicleName = "car-1" })
    println("associated car-1 with fleet-a")
    client.disassociateVehicleFleet(DisassociateVehicleFleetRequest { fleetId = "fleet-a"; vehicleName = "car-1" })
    println("disassociated car-1 from fleet-a")
    // Deleting both fleets here is what makes the next delete of fleet-a miss.
    for (id in listOf("fleet-a", "fleet-b")) println("deleted ${client.deleteFleet(DeleteFleetRequest { fleetId = id }).id}")
    // Only IotFleetWiseException is caught: any other failure leaves fleets() and reaches the
    // finally block in main.
    try {
        client.deleteFleet(DeleteFleetRequest { fleetId = "fleet-a" })
    } catch (e: IotFleetWiseException) {
        println("error: ${e::class.simpleName} ${e.sdkErrorMetadata.errorCode}: ${e.message}")
    }
}

/**
 * Registers the account and reads the registration back, then covers logging, encryption and
 * tagging; the fleet it tags is never deleted.
 */
private fun account(client: IotFleetWiseClient, standIn: IotFleetWiseStandIn) {
    println("== Account")
    val registered = client.registerAccount(RegisterAccountRequest {
        iamResources = IamResources { roleArn = "arn:role/fleet" }
        timestreamResources = TimestreamResources { timestreamDatabaseName = "fleet"; timestreamTableName = "signals" }
    })
    println("registered: ${registered.registerAccountStatus}")
    // Both registration parts are read with ?. because the response may leave either one null.
    val status = client.getRegisterAccountStatus(GetRegisterAccountStatusRequest {})
    println("status ${status.accountStatus} since ${status.creationTime}: role ${status.iamRegistrationResponse?.roleArn}, table ${status.timestreamRegistrationResponse?.timestreamTableName}")
    // The client has getLoggingOptions but no operation that sets logging options, so the record
    // is put into standIn directly before it is read back.
    standIn.put("loggingOptions", """{"name":"account","cloudWatchLogDelivery":{"logType":"ERROR","logGroupName":"fleet-logs"}}""")
    val logging = client.getLoggingOptions(GetLoggingOptionsRequest {}).cloudWatchLogDelivery
    println("logging: ${logging?.logType} to ${logging?.logGroupName}")
    val encryption = client.putEncryptionConfiguration(PutEncryptionConfigurationRequest { kmsKeyId = "key-1"; encryptionType = EncryptionType.KmsBasedEncryption })
    println("encryption: ${encryption.encryptionType} with ${encryption.kmsKeyId}")
    // A fresh fleet gives tagResource an ARN to aim at; tags are addressed by resourceArn, not by
    // fleetId.
    val fleet = client.createFleet(CreateFleetRequest { fleetId = "fleet-tagged"; signalCatalogArn = "arn:catalog/main" })
    client.tagResource(TagResourceRequest { resourceArn = fleet.arn; tags = listOf(Tag { key = "team"; value = "blue" }) })
    // The tags are read from the record that standIn holds, not through the client. getValue
    // throws if no fleet-tagged entry is found there, where a plain get would yield null.
    println("tagged ${fleet.arn}: ${standIn.kinds("fleet").getValue("fleet-tagged")["tags"]}")
}

/**
 * Reads a campaign record put into standIn, unpacks its union-typed members, deletes it, and then
 * shows the get that fails afterwards.
 */
private fun campaigns(client: IotFleetWiseClient, standIn: IotFleetWiseStandIn) {
    println("== Campaigns")
    // The client cannot create a campaign: the stand-in is given one, as the service would hold it.
    standIn.put("campaign", """{"name": "campaign-a", "status": "RUNNING",
        "collectionScheme": {"timeBasedCollectionScheme": {"periodMs": 10000}},
        "dataDestinationConfigs": [{"s3Config": {"bucketArn": "arn:bucket/data", "dataFormat": "JSON", "prefix": "cars/"}}]}""")
    // arn, creationTime and lastModificationTime are printed even though the JSON put above sets
    // none of them.
    val campaign = client.getCampaign(GetCampaignRequest { name = "campaign-a" })
    println("got ${campaign.name}: ${campaign.arn} ${campaign.status}, created ${campaign.creationTime}, modified ${campaign.lastModificationTime}")
    // The unchecked cast relies on the record above holding a timeBasedCollectionScheme; any other
    // variant would throw ClassCastException here.
    val scheme = campaign.collectionScheme as CollectionScheme.TimeBasedCollectionScheme
    println("collects every ${scheme.value.periodMs} ms")
    // orEmpty() turns a missing list into no iterations, and the is-check skips destinations of
    // any variant other than S3Config.
    for (destination in campaign.dataDestinationConfigs.orEmpty()) {
        if (destination is DataDestinationConfig.S3Config) println("sends ${destination.value.dataFormat} to ${destination.value.bucketArn}, prefix ${destination.value.prefix}")
    }
    println("deleted ${client.deleteCampaign(DeleteCampaignRequest { name = "campaign-a" }).name}")
    // campaign-a was just deleted, so this get is the one meant to fail; campaign-1 from main is
    // not touched by this group.
    try {
        client.getCampaign(GetCampaignRequest { name = "campaign-a" })
    } catch (e: IotFleetWiseException) {
        println("error: ${e::class.simpleName} ${e.sdkErrorMetadata.errorCode}: ${e.message}")
    }
}

/**
 * Creates car-2, then runs a batch create and a batch update that each contain one item that
 * cannot succeed. It reads the results and finally deletes car-1 through car-3.
 */
private fun vehicles(client: IotFleetWiseClient) {
    println("== Vehicles")
    // Builds a minimal batch item with the same model and decoder ARNs as car-2, so batch entries
    // differ only by name.
    fun item(name: String) = CreateVehicleRequestItem { vehicleName = name; modelManifestArn = "arn:model/m1"; decoderManifestArn = "arn:decoder/d1" }
    val created = client.createVehicle(CreateVehicleRequest {
        vehicleName = "car-2"; modelManifestArn = "arn:model/m1"; decoderManifestArn = "arn:decoder/d1"; attributes = mapOf("color" to "red")
    })
    println("created ${created.vehicleName}: ${created.arn}, thing ${created.thingArn}")
    // car-2 already exists from the call above, so this batch pairs a new name with a duplicate.
    // The print shows which names came back in vehicles and which in errors, each with its code.
    val batch = client.batchCreateVehicle(BatchCreateVehicleRequest { vehicles = listOf(item("car-3"), item("car-2")) })
    println("batch created ${batch.vehicles?.map { it.vehicleName }}, refused ${batch.errors?.map { "${it.vehicleName} ${it.code}" }}")
    // Merge is chosen so that the getVehicle below shows how the new doors attribute sits beside
    // color, which car-2 got at creation.
    client.updateVehicle(UpdateVehicleRequest { vehicleName = "car-2"; attributes = mapOf("doors" to "4"); attributeUpdateMode = UpdateMode.Merge })
    // car-9 is never created anywhere, so this batch again mixes an item that can succeed (car-3)
    // with one that cannot.
    val updated = client.batchUpdateVehicle(BatchUpdateVehicleRequest {
        vehicles = listOf("car-3", "car-9").map { UpdateVehicleRequestItem { vehicleName = it; modelManifestArn = "arn:model/m2" } }
    })
    println("batch updated ${updated.vehicles?.map { it.vehicleName }}, refused ${updated.errors?.map { "${it.vehicleName} ${it.code}" }}")
    val got = client.getVehicle(GetVehicleRequest { vehicleName = "car-2" })
    println("got ${got.vehicleName}: attributes ${got.attributes}, created ${got.creationTime}")
    println("listed ${client.listVehicles(ListVehiclesRequest {}).vehicleSummaries?.map { "${it.vehicleName} ${it.modelManifestArn}" }}")
    // The campaigns listed for car-2 come from campaign-1, which main put into standIn with car-2
    // HEALTHY before any group ran.
    val status = client.getVehicleStatus(GetVehicleStatusRequest { vehicleName = "car-2" })
    println("status of car-2: ${status.campaigns?.map { "${it.campaignName} ${it.status}" }}")
    // car-1 is the vehicle that fleets() created; car-4, which stateTemplates() makes later, is
    // not deleted anywhere.
    for (name in listOf("car-1", "car-2", "car-3")) println("deleted ${client.deleteVehicle(DeleteVehicleRequest { vehicleName = name }).vehicleName}")
}

/**
 * Creates the engine template, edits its property list, then attaches it to a new vehicle with a
 * periodic update strategy and reads that association back.
 */
private fun stateTemplates(client: IotFleetWiseClient) {
    println("== State templates")
    val created = client.createStateTemplate(CreateStateTemplateRequest {
        name = "engine"; signalCatalogArn = "arn:catalog/main"; stateTemplateProperties = listOf("Vehicle.Speed", "Vehicle.Rpm")
    })
    println("created ${created.name} (${created.id}): ${created.arn}")
    // The update addresses the template by its returned id, while the get below uses its name.
    // Starting from Speed and Rpm, adding Fuel and removing Rpm should leave Speed and Fuel in the
    // printed properties.
    client.updateStateTemplate(UpdateStateTemplateRequest {
        identifier = created.id; stateTemplatePropertiesToAdd = listOf("Vehicle.Fuel"); stateTemplatePropertiesToRemove = listOf("Vehicle.Rpm")
    })
    val got = client.getStateTemplate(GetStateTemplateRequest { identifier = "engine" })
    println("got ${got.name}: properties ${got.stateTemplateProperties}, modified ${got.lastModificationTime}")
    // A 30-second rate. The strategy object must be wrapped in the Periodic union variant before
    // it can be attached to an association.
    val periodic = StateTemplateUpdateStrategy.Periodic(PeriodicStateTemplateUpdateStrategy { stateTemplateUpdateRate = TimePeriod { unit = TimeUnit.Second; value = 30 } })
    client.createVehicle(CreateVehicleRequest {
        vehicleName = "car-4"; modelManifestArn = "arn:model/m1"; decoderManifestArn = "arn:decoder/d1"
        stateTemplates = listOf(StateTemplateAssociation { identifier = "engine"; stateTemplateUpdateStrategy = periodic })
    })
    // single() throws unless exactly one association is stored, while ?. covers a missing list.
    val association = client.getVehicle(GetVehicleRequest { vehicleName = "car-4" }).stateTemplates?.single()
    // as? turns any strategy that is not Periodic into null, so the print shows null instead of
    // throwing.
    val rate = (association?.stateTemplateUpdateStrategy as? StateTemplateUpdateStrategy.Periodic)?.value?.stateTemplateUpdateRate
    println("car-4 uses ${association?.identifier}, updated every ${rate?.value} ${rate?.unit}")
}

/**
 * Creates a manifest with one CAN interface and one speed decoder, imports a DBC file into it,
 * activates it, then shows an update refused for a bad interface before deleting it.
 */
private fun decoderManifests(client: IotFleetWiseClient) {
    println("== Decoder manifests")
    // Interface id "1" is what the decoder built by speed("1") and the DBC import below both refer
    // to.
    val can = NetworkInterface { interfaceId = "1"; type = NetworkInterfaceType.CanInterface; canInterface = CanInterface { name = "can0" } }
    // The interface id is a parameter so that the same Vehicle.Speed decoder can be rebuilt
    // pointing at an interface the manifest does not declare.
    fun speed(interfaceId: String) = SignalDecoder {
        fullyQualifiedName = "Vehicle.Speed"
        type = SignalDecoderType.CanSignal
        this.interfaceId = interfaceId
        // A 16-bit unsigned little-endian signal from bit 0 of message 100. With factor 0.1 and
        // offset 0.0, a raw reading of 1200 stands for 120.0 under the usual raw × factor + offset
        // scaling.
        canSignal = CanSignal { messageId = 100; isBigEndian = false; isSigned = false; startBit = 0; offset = 0.0; factor = 0.1; length = 16 }
    }
    val created = client.createDecoderManifest(CreateDecoderManifestRequest {
        name = "decoder-a"; modelManifestArn = "arn:model/main"; networkInterfaces = listOf(can); signalDecoders = listOf(speed("1"))
    })
    println("created ${created.name}: ${created.arn}")
    // The DBC text is sent as bytes inside the CanDbc union variant and is tied to interface "1"
    // through networkInterface.
    val dbc = NetworkFileDefinition.CanDbc(CanDbcDefinition { networkInterface = "1"; canDbcFiles = listOf("BO_ 100 Speed: 8 ECU".toByteArray()) })
    println("imported into ${client.importDecoderManifest(ImportDecoderManifestRequest { name = "decoder-a"; networkFileDefinitions = listOf(dbc) }).name}")
    client.updateDecoderManifest(UpdateDecoderManifestRequest { name = "decoder-a"; description = "CAN speed"; status = ManifestStatus.Active })
    val got = client.getDecoderManifest(GetDecoderManifestRequest { name = "decoder-a" })
    println("got ${got.name}: ${got.description}, ${got.status}, model ${got.modelManifestArn}, created ${got.creationTime}")
    try {
        // speed("9") points the decoder at interface 9, which no network interface in this
        // manifest declares. The catch prints each invalid signal with its reason.
        client.updateDecoderManifest(UpdateDecoderManifestRequest { name = "decoder-a"; signalDecodersToUpdate = listOf(speed("9")) })
    } catch (e: DecoderManifestValidationException) {
        println("error: ${e.message}: ${e.invalidSignals?.map { "${it.name} ${it.reason}" }}")
    }
    println("deleted ${client.deleteDecoderManifest(DeleteDecoderManifestRequest { name = "decoder-a" }).name}")
}

/**
 * Imports a catalog from VSS JSON, adds an actuator, then reads its node counts, lists catalogs
 * and nodes, and deletes it.
 */
private fun signalCatalogs(client: IotFleetWiseClient) {
    println("== Signal catalogs")
    val vss = """{"Vehicle": {"type": "branch", "children": {"Speed": {"type": "sensor", "datatype": "double", "unit": "km/h"}}}}"""
    // this.vss is needed because the local val vss shadows the builder's property inside the
    // lambda; the vss on the right-hand side is the local JSON string.
    val imported = client.importSignalCatalog(ImportSignalCatalogRequest { name = "catalog-a"; description = "vehicle signals"; this.vss = FormattedVss.VssJson(vss) })
    println("imported ${imported.name}: ${imported.arn}")
    client.updateSignalCatalog(UpdateSignalCatalogRequest {
        name = "catalog-a"
        // Adds one Boolean actuator next to the imported Vehicle branch and Speed sensor, so the
        // counts printed below cover both.
        nodesToAdd = listOf(Node.Actuator(Actuator { fullyQualifiedName = "Vehicle.Horn"; dataType = NodeDataType.Boolean }))
    })
    val catalog = client.getSignalCatalog(GetSignalCatalogRequest { name = "catalog-a" })
    println("got ${catalog.name}: ${catalog.description}, ${catalog.nodeCounts?.totalNodes} nodes, ${catalog.nodeCounts?.totalSensors} sensors, ${catalog.nodeCounts?.totalActuators} actuators")
    for (summary in client.listSignalCatalogs(ListSignalCatalogsRequest {}).summaries.orEmpty()) println("listed ${summary.name} created ${summary.creationTime}")
    for (node in client.listSignalCatalogNodes(ListSignalCatalogNodesRequest { name = "catalog-a" }).nodes.orEmpty()) {
        // The when is an expression with no else, so it must name every Node variant; adding a
        // variant would stop this from compiling until a branch is added.
        val name = when (node) {
            is Node.Branch -> node.value.fullyQualifiedName
            is Node.Sensor -> "${node.value.fullyQualifiedName} (${node.value.dataType}, ${node.value.unit})"
            is Node.Actuator -> "${node.value.fullyQualifiedName} (${node.value.dataType})"
            is Node.Attribute -> node.value.fullyQualifiedName
            is Node.Property -> node.value.fullyQualifiedName
            // SdkUnknown is matched by identity rather than with is, because it is a single object
            // and not a wrapper with a value.
            Node.SdkUnknown -> "unknown"
        }
        println("node ${node::class.simpleName} $name")
    }
    println("deleted ${client.deleteSignalCatalog(DeleteSignalCatalogRequest { name = "catalog-a" }).name}")
}

/**
 * Builds a model manifest on a freshly imported catalog, grows and activates it, lists its sensor
 * nodes, deletes it, then shows a create that names a signal the catalog lacks.
 */
private fun modelManifests(client: IotFleetWiseClient) {
    println("== Model manifests")
    val vss = """{"Vehicle": {"type": "branch", "children": {"Speed": {"type": "sensor", "datatype": "double"}, "Rpm": {"type": "sensor", "datatype": "int32"}}}}"""
    // Only the ARN of catalog-m is kept; unlike catalog-a in signalCatalogs(), this catalog is
    // never deleted.
    val catalogArn = client.importSignalCatalog(ImportSignalCatalogRequest { name = "catalog-m"; this.vss = FormattedVss.VssJson(vss) }).arn
    // The model starts with Vehicle.Speed only; Rpm, which is also in catalog-m, is added by the
    // update below.
    val created = client.createModelManifest(CreateModelManifestRequest { name = "model-a"; signalCatalogArn = catalogArn; nodes = listOf("Vehicle.Speed") })
    println("created ${created.name}: ${created.arn}")
    client.updateModelManifest(UpdateModelManifestRequest { name = "model-a"; nodesToAdd = listOf("Vehicle.Rpm"); status = ManifestStatus.Active })
    val manifest = client.getModelManifest(GetModelManifestRequest { name = "model-a" })
    println("got ${manifest.name}: ${manifest.status}, catalog ${manifest.signalCatalogArn}")
    // Only Sensor nodes are printed; nodes of every other variant are skipped.
    for (node in client.listModelManifestNodes(ListModelManifestNodesRequest { name = "model-a" }).nodes.orEmpty()) {
        if (node is Node.Sensor) println("node ${node.value.fullyQualifiedName} (${node.value.dataType})")
    }
    println("deleted ${client.deleteModelManifest(DeleteModelManifestRequest { name = "model-a" }).name}")
    try {
        // Vehicle.Wings is not in catalog-m's VSS, which defines only Speed and Rpm under Vehicle,
        // so this is the create meant to fail with InvalidSignalsException.
        client.createModelManifest(CreateModelManifestRequest { name = "model-b"; signalCatalogArn = catalogArn; nodes = listOf("Vehicle.Wings") })
    } catch (e: InvalidSignalsException) {
        println("error: ${e::class.simpleName}: ${e.message}")
    }
}
