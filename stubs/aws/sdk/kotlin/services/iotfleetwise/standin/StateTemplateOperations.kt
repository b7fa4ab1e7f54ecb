// Stand-in for the cloud service: the state template operations. Templates are stored by name with
// an id given at creation; GetStateTemplate and UpdateStateTemplate find one by name or id.
package aws.sdk.kotlin.services.iotfleetwise.standin

import java.util.UUID

internal fun IotFleetWiseStandIn.stateTemplateOperations(): Map<String, (Json) -> Any?> = mapOf(
    "CreateStateTemplate" to { request ->
        val name = need(request, "name")
        // Only name and signalCatalogArn are checked here, while the service also requires
        // stateTemplateProperties on CreateStateTemplate.
        need(request, "signalCatalogArn")
        val template = create("stateTemplate", name, pick(request, "name", "description", "signalCatalogArn", "stateTemplateProperties",
            "dataExtraDimensions", "metadataExtraDimensions", "tags"))
        template["id"] = UUID.randomUUID().toString()
        pick(template, "name", "arn", "id")
    },
    "GetStateTemplate" to { request ->
        pick(findStateTemplate(request), "name", "arn", "id", "description", "signalCatalogArn", "stateTemplateProperties",
            "dataExtraDimensions", "metadataExtraDimensions", "creationTime", "lastModificationTime")
    },
    "UpdateStateTemplate" to { request ->
        val template = touch(findStateTemplate(request))
        template.putAll(pick(request, "description", "dataExtraDimensions", "metadataExtraDimensions"))
        val removed = (request["stateTemplatePropertiesToRemove"] as List<*>?).orEmpty()
        template["stateTemplateProperties"] = (template["stateTemplateProperties"] as List<*>?).orEmpty().filter { it !in removed } +
            (request["stateTemplatePropertiesToAdd"] as List<*>?).orEmpty()
        pick(template, "name", "arn", "id")
    },
)

private fun IotFleetWiseStandIn.findStateTemplate(request: Json): Json {
    val identifier = need(request, "identifier")
    return kinds("stateTemplate").values.firstOrNull { it["id"] == identifier } ?: find("stateTemplate", identifier)
}
