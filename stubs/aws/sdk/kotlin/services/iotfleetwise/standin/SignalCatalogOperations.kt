// Stand-in for the cloud service: the signal catalog operations. Catalogs are stored by name; each
// node is kept as the union object it was sent in ({"sensor": {...}}) and found by its fully
// qualified name.
package aws.sdk.kotlin.services.iotfleetwise.standin

/** The node's kind ("branch", "sensor", ...) and its members. */
internal val Json.kind: String get() = keys.first()

@Suppress("UNCHECKED_CAST")
internal val Json.fullyQualifiedName: String get() = (values.first() as Map<String, Any?>)["fullyQualifiedName"] as String

@Suppress("UNCHECKED_CAST")
internal fun nodesOf(catalog: Json): MutableList<Json> = catalog["nodes"] as MutableList<Json>

@Suppress("UNCHECKED_CAST")
private fun nodeList(request: Json, field: String): List<Json> = request[field] as List<Json>? ?: emptyList()

/** The nodes a VSS JSON tree names: each key is a name, "type" its kind and "children" the nodes below it. */
private fun vssNodes(tree: Map<*, *>, prefix: String = ""): List<Json> = tree.flatMap { (name, value) ->
    val node = value as Map<*, *>
    val fullyQualifiedName = prefix + name
    val members: Json = linkedMapOf("fullyQualifiedName" to fullyQualifiedName)
    node["description"]?.let { members["description"] = it }
    node["datatype"]?.let { members["dataType"] = (it as String).uppercase() }
    node["unit"]?.let { members["unit"] = it }
    listOf<Json>(linkedMapOf(node["type"] as String to members)) + vssNodes(node["children"] as Map<*, *>? ?: emptyMap<String, Any?>(), "$fullyQualifiedName.")
}

private val nodeTypes = mapOf("SENSOR" to "sensor", "ACTUATOR" to "actuator", "ATTRIBUTE" to "attribute", "BRANCH" to "branch", "CUSTOM_STRUCT" to "struct", "CUSTOM_PROPERTY" to "property")

internal fun IotFleetWiseStandIn.signalCatalogOperations(): Map<String, (Json) -> Any?> = mapOf(
    "ImportSignalCatalog" to { request ->
        val name = need(request, "name")
        val vss = (request["vss"] as Map<*, *>?)?.get("vssJson") as String?
        val nodes = vss?.let { vssNodes(IotFleetWiseStandIn.parse(it.toByteArray()) as Map<*, *>) } ?: emptyList()
        val catalog = create("signal-catalog", name, pick(request, "name", "description", "tags", "vss"))
        catalog["nodes"] = nodes.toMutableList()
        mapOf("arn" to catalog["arn"], "name" to name)
    },
    "GetSignalCatalog" to { request ->
        val catalog = find("signal-catalog", need(request, "name"))
        val kinds = nodesOf(catalog).groupingBy { it.kind }.eachCount()
        // nodeCounts has no struct or property totals, which the service's NodeCounts also
        // reports; struct and property nodes show up only in totalNodes.
        val counts = mapOf(
            "totalNodes" to nodesOf(catalog).size, "totalBranches" to (kinds["branch"] ?: 0), "totalSensors" to (kinds["sensor"] ?: 0),
            "totalAttributes" to (kinds["attribute"] ?: 0), "totalActuators" to (kinds["actuator"] ?: 0),
        )
        pick(catalog, "name", "arn", "description", "creationTime", "lastModificationTime").apply { put("nodeCounts", counts) }
    },
    "UpdateSignalCatalog" to { request ->
        val name = need(request, "name")
        val catalog = find("signal-catalog", name)
        val nodes = nodesOf(catalog)
        fun indexOf(fullyQualifiedName: String) = nodes.indexOfFirst { it.fullyQualifiedName == fullyQualifiedName }
        fun invalid(what: String): Nothing = throw StandInError("InvalidNodeException", what)
        for (node in nodeList(request, "nodesToAdd")) {
            if (indexOf(node.fullyQualifiedName) >= 0) invalid("node ${node.fullyQualifiedName} already exists")
            nodes.add(node)
        }
        for (node in nodeList(request, "nodesToUpdate")) {
            val at = indexOf(node.fullyQualifiedName).takeIf { it >= 0 } ?: invalid("node ${node.fullyQualifiedName} not found")
            nodes[at] = node
        }
        for (fullyQualifiedName in request["nodesToRemove"] as List<*>? ?: emptyList<String>()) {
            if (!nodes.removeIf { it.fullyQualifiedName == fullyQualifiedName }) invalid("node $fullyQualifiedName not found")
        }
        request["description"]?.let { catalog["description"] = it }
        touch(catalog)
        mapOf("arn" to catalog["arn"], "name" to name)
    },
    "DeleteSignalCatalog" to { request ->
        val name = need(request, "name")
        val catalog = find("signal-catalog", name)
        kinds("signal-catalog").remove(name)
        mapOf("arn" to catalog["arn"], "name" to name)
    },
    "ListSignalCatalogs" to { request ->
        page(request, "summaries", kinds("signal-catalog").values.map { pick(it, "name", "arn", "creationTime", "lastModificationTime") })
    },
    "ListSignalCatalogNodes" to { request ->
        val nodes = nodesOf(find("signal-catalog", need(request, "name")))
        val type = (request["signalNodeType"] as String?)?.let { nodeTypes[it] ?: throw StandInError("ValidationException", "unknown signalNodeType $it") }
        page(request, "nodes", nodes.filter { type == null || it.kind == type })
    },
)
