// Stand-in for the cloud service: the model manifest operations. Manifests are stored by name with
// the fully qualified names of the signal catalog nodes they use.
package aws.sdk.kotlin.services.iotfleetwise.standin

internal fun IotFleetWiseStandIn.modelManifestOperations(): Map<String, (Json) -> Any?> {
    fun catalog(arn: String): Json = kinds("signal-catalog").values.firstOrNull { it["arn"] == arn }
        ?: throw StandInError("ResourceNotFoundException", "signal catalog $arn not found", mapOf("resourceId" to arn, "resourceType" to "signal-catalog"))

    /** The names in [field] of [request], each of which must name a node of the catalog. */
    fun nodeNames(request: Json, field: String, catalogArn: String): List<String> {
        val names = (request[field] as List<*>? ?: emptyList<String>()).map { it as String }
        val known = nodesOf(catalog(catalogArn)).map { it.fullyQualifiedName }.toSet()
        val unknown = names.filter { it !in known }
        // The error carries only a message, without the invalidSignals list that the service's
        // InvalidSignalsException holds.
        if (unknown.isNotEmpty()) throw StandInError("InvalidSignalsException", "signals not in the catalog: ${unknown.joinToString()}")
        return names
    }

    @Suppress("UNCHECKED_CAST")
    fun namesOf(manifest: Json): MutableList<String> = manifest["nodes"] as MutableList<String>

    return mapOf(
        "CreateModelManifest" to { request ->
            val name = need(request, "name")
            val catalogArn = need(request, "signalCatalogArn")
            val nodes = nodeNames(request, "nodes", catalogArn)
            val manifest = create("model-manifest", name, pick(request, "name", "description", "signalCatalogArn", "tags"))
            manifest["nodes"] = nodes.toMutableList()
            manifest["status"] = "DRAFT"
            mapOf("arn" to manifest["arn"], "name" to name)
        },
        "GetModelManifest" to { request ->
            pick(find("model-manifest", need(request, "name")), "name", "arn", "description", "signalCatalogArn", "status", "creationTime", "lastModificationTime")
        },
        "UpdateModelManifest" to { request ->
            val name = need(request, "name")
            val manifest = find("model-manifest", name)
            namesOf(manifest).addAll(nodeNames(request, "nodesToAdd", manifest["signalCatalogArn"] as String))
            namesOf(manifest).removeAll((request["nodesToRemove"] as List<*>? ?: emptyList<String>()).toSet())
            request["description"]?.let { manifest["description"] = it }
            request["status"]?.let { manifest["status"] = it }
            touch(manifest)
            mapOf("arn" to manifest["arn"], "name" to name)
        },
        "DeleteModelManifest" to { request ->
            val name = need(request, "name")
            val manifest = find("model-manifest", name)
            kinds("model-manifest").remove(name)
            mapOf("arn" to manifest["arn"], "name" to name)
        },
        "ListModelManifestNodes" to { request ->
            val manifest = find("model-manifest", need(request, "name"))
            val names = namesOf(manifest).toSet()
            // nextToken here is the decimal offset of the next node, not a token the service would
            // issue.
            page(request, "nodes", nodesOf(catalog(manifest["signalCatalogArn"] as String)).filter { it.fullyQualifiedName in names })
        },
    )
}
