// Stand-in for the cloud service: the fleet operations. Fleets are stored by fleetId.
package aws.sdk.kotlin.services.iotfleetwise.standin

/**
 * Maps each fleet operation name to a handler over "fleet" records keyed by fleetId.
 * AssociateVehicleFleet appends a stored vehicle's name even if it is already listed, and
 * DisassociateVehicleFleet removes one occurrence without looking up the vehicle.
 */
internal fun IotFleetWiseStandIn.fleetOperations(): Map<String, (Json) -> Any?> = mapOf(
    "CreateFleet" to { request ->
        val id = need(request, "fleetId")
        need(request, "signalCatalogArn")
        val fleet = create("fleet", id, pick(request, "fleetId", "description", "signalCatalogArn", "tags"))
        fleet["vehicles"] = mutableListOf<String>()
        mapOf("arn" to fleet["arn"], "id" to id)
    },
    "UpdateFleet" to { request ->
        val id = need(request, "fleetId")
        val fleet = touch(find("fleet", id))
        request["description"]?.let { fleet["description"] = it }
        mapOf("arn" to fleet["arn"], "id" to id)
    },
    "DeleteFleet" to { request ->
        val id = need(request, "fleetId")
        val fleet = find("fleet", id)
        kinds("fleet").remove(id)
        mapOf("arn" to fleet["arn"], "id" to id)
    },
    "AssociateVehicleFleet" to { request ->
        val fleet = find("fleet", need(request, "fleetId"))
        find("vehicle", need(request, "vehicleName"))
        @Suppress("UNCHECKED_CAST")
        (fleet["vehicles"] as MutableList<String>).add(need(request, "vehicleName"))
        null
    },
    "DisassociateVehicleFleet" to { request ->
        val fleet = find("fleet", need(request, "fleetId"))
        (fleet["vehicles"] as MutableList<*>).remove(need(request, "vehicleName"))
        null
    },
)
