// Stand-in for the cloud service: the vehicle operations. Vehicles are stored by vehicleName; a
// campaign put into the store ties itself to vehicles by a "vehicles" object of vehicleName to status.
package aws.sdk.kotlin.services.iotfleetwise.standin

internal fun IotFleetWiseStandIn.vehicleOperations(): Map<String, (Json) -> Any?> = mapOf(
    "CreateVehicle" to { request -> createVehicle(request) },
    "GetVehicle" to { request ->
        pick(find("vehicle", need(request, "vehicleName")), "vehicleName", "arn", "modelManifestArn", "decoderManifestArn",
            "attributes", "stateTemplates", "creationTime", "lastModificationTime")
    },
    "UpdateVehicle" to { request -> updateVehicle(request) },
    "DeleteVehicle" to { request ->
        val name = need(request, "vehicleName")
        val vehicle = find("vehicle", name)
        kinds("vehicle").remove(name)
        pick(vehicle, "vehicleName", "arn")
    },
    "ListVehicles" to { request ->
        val names = (request["attributeNames"] as List<*>?).orEmpty()
        val values = (request["attributeValues"] as List<*>?).orEmpty()
        val kept = kinds("vehicle").values.filter { vehicle ->
            request["modelManifestArn"].let { it == null || it == vehicle["modelManifestArn"] } &&
                names.indices.all { (vehicle["attributes"] as Map<*, *>?)?.get(names[it]) == values.getOrNull(it) }
        }
        page(request, "vehicleSummaries", kept.map {
            pick(it, "vehicleName", "arn", "modelManifestArn", "decoderManifestArn", "creationTime", "lastModificationTime")
        })
    },
    "GetVehicleStatus" to { request ->
        val name = find("vehicle", need(request, "vehicleName"))["vehicleName"]
        // Every matching campaign comes back in one answer, and maxResults and nextToken are
        // ignored, unlike the service, whose GetVehicleStatus pages its campaigns.
        mapOf("campaigns" to kinds("campaign").values.mapNotNull { campaign ->
            (campaign["vehicles"] as? Map<*, *>)?.get(name)?.let { mapOf("campaignName" to campaign["name"], "vehicleName" to name, "status" to it) }
        })
    },
    "BatchCreateVehicle" to { request -> batch(request, { it.type }, ::createVehicle) },
    "BatchUpdateVehicle" to { request ->
        batch(request, { mapOf("ResourceNotFoundException" to 404, "ConflictException" to 409)[it.type] ?: 400 }, ::updateVehicle)
    },
)

private fun IotFleetWiseStandIn.createVehicle(request: Json): Json {
    val name = need(request, "vehicleName")
    need(request, "modelManifestArn")
    need(request, "decoderManifestArn")
    val vehicle = create("vehicle", name, pick(request, "vehicleName", "modelManifestArn", "decoderManifestArn", "attributes",
        "associationBehavior", "tags", "stateTemplates"))
    vehicle["thingArn"] = arn("thing", name)
    return pick(vehicle, "vehicleName", "arn", "thingArn")
}

/** Sets what is sent; attributes merge or overwrite by attributeUpdateMode; the stateTemplatesTo* lists act on stateTemplates. */
private fun IotFleetWiseStandIn.updateVehicle(request: Json): Json {
    val vehicle = touch(find("vehicle", need(request, "vehicleName")))
    vehicle.putAll(pick(request, "modelManifestArn", "decoderManifestArn"))
    (request["attributes"] as Map<*, *>?)?.let {
        vehicle["attributes"] = if (request["attributeUpdateMode"] == "Merge") (vehicle["attributes"] as Map<*, *>?).orEmpty() + it else it
    }
    fun list(field: String) = (request[field] as List<*>?).orEmpty()
    val replaced = list("stateTemplatesToRemove") + list("stateTemplatesToUpdate").map { (it as Map<*, *>)["identifier"] }
    vehicle["stateTemplates"] = (vehicle["stateTemplates"] as List<*>?).orEmpty().filter { (it as Map<*, *>)["identifier"] !in replaced } +
        list("stateTemplatesToUpdate") + list("stateTemplatesToAdd")
    return pick(vehicle, "vehicleName", "arn")
}

/** Does each of the request's vehicles on its own: a refused one goes into errors with [code] of its error. */
private fun IotFleetWiseStandIn.batch(request: Json, code: (StandInError) -> Any, each: (Json) -> Json): Json {
    val vehicles = mutableListOf<Json>()
    val errors = mutableListOf<Json>()
    @Suppress("UNCHECKED_CAST")
    val items = request["vehicles"] as? List<Json> ?: throw StandInError("ValidationException", "vehicles is required")
    for (item in items) {
        try {
            vehicles += each(item)
        } catch (e: StandInError) {
            errors += mutableMapOf("vehicleName" to item["vehicleName"], "code" to code(e), "message" to e.message)
        }
    }
    return mutableMapOf("vehicles" to vehicles, "errors" to errors)
}
