// Stand-in for the cloud service: the decoder manifest operations. Decoder manifests are stored by
// name with their model manifest arn, signal decoders, network interfaces and status; a signal
// decoder must name the id of a network interface that the manifest holds.
@file:Suppress("UNCHECKED_CAST")

package aws.sdk.kotlin.services.iotfleetwise.standin

internal fun IotFleetWiseStandIn.decoderManifestOperations(): Map<String, (Json) -> Any?> = mapOf(
    "CreateDecoderManifest" to { request ->
        val name = need(request, "name")
        need(request, "modelManifestArn")
        val manifest = pick(request, "name", "description", "modelManifestArn", "defaultForUnmappedSignals", "tags")
        manifest["signalDecoders"] = request["signalDecoders"] ?: mutableListOf<Json>()
        manifest["networkInterfaces"] = request["networkInterfaces"] ?: mutableListOf<Json>()
        checkDecoders(manifest["signalDecoders"] as List<Json>, manifest["networkInterfaces"] as List<Json>)
        manifest["status"] = "DRAFT"
        create("decoderManifest", name, manifest)
        mapOf("arn" to manifest["arn"], "name" to name)
    },
    "ImportDecoderManifest" to { request ->
        val name = need(request, "name")
        val manifest = touch(find("decoderManifest", name))
        // Network file definitions are only appended as sent; no signal decoders are made from
        // them, unlike the service, which reads the CAN DBC files into decoders.
        val definitions = manifest.getOrPut("networkFileDefinitions") { mutableListOf<Json>() } as MutableList<Any?>
        definitions.addAll(request["networkFileDefinitions"] as List<Any?>? ?: emptyList())
        mapOf("arn" to manifest["arn"], "name" to name)
    },
    "GetDecoderManifest" to { request ->
        val manifest = find("decoderManifest", need(request, "name"))
        pick(manifest, "name", "arn", "description", "modelManifestArn", "status", "creationTime", "lastModificationTime")
    },
    "UpdateDecoderManifest" to { request ->
        val name = need(request, "name")
        val manifest = find("decoderManifest", name)
        val interfaces = changed(manifest["networkInterfaces"] as List<Json>, "interfaceId", request, "networkInterfaces")
        val decoders = changed(manifest["signalDecoders"] as List<Json>, "fullyQualifiedName", request, "signalDecoders")
        checkDecoders(decoders, interfaces)
        manifest["networkInterfaces"] = interfaces
        manifest["signalDecoders"] = decoders
        manifest.putAll(pick(request, "description", "status", "defaultForUnmappedSignals"))
        touch(manifest)
        mapOf("arn" to manifest["arn"], "name" to name)
    },
    "DeleteDecoderManifest" to { request ->
        val name = need(request, "name")
        val manifest = find("decoderManifest", name)
        kinds("decoderManifest").remove(name)
        mapOf("arn" to manifest["arn"], "name" to name)
    },
)

/** [items] with the request's `<field>ToAdd`, `<field>ToUpdate` and `<field>ToRemove` applied, each item known by [key]. */
private fun changed(items: List<Json>, key: String, request: Json, field: String): MutableList<Json> {
    val byKey = items.associateByTo(linkedMapOf()) { it[key] }
    (request["${field}ToAdd"] as List<Json>?)?.associateByTo(byKey) { it[key] }
    (request["${field}ToUpdate"] as List<Json>?)?.associateByTo(byKey) { it[key] }
    (request["${field}ToRemove"] as List<Any?>?)?.forEach { byKey.remove(it) }
    return byKey.values.toMutableList()
}

/** Answers DecoderManifestValidationException, listing each decoder whose interface id no interface holds. */
private fun checkDecoders(decoders: List<Json>, interfaces: List<Json>) {
    val ids = interfaces.map { it["interfaceId"] }.toSet()
    val invalid = decoders.filter { it["interfaceId"] !in ids }
        .map { mapOf("name" to it["fullyQualifiedName"], "reason" to "SIGNAL_NOT_ASSOCIATED_WITH_NETWORK_INTERFACE") }
    if (invalid.isNotEmpty()) {
        throw StandInError("DecoderManifestValidationException", "signal decoders name network interfaces the manifest does not hold", mapOf("invalidSignals" to invalid))
    }
}
