// Stand-in for the cloud service: the campaign operations. The client cannot create a campaign, so
// the code that starts the stand-in puts one (put("campaign", json)); campaigns are stored by name.
package aws.sdk.kotlin.services.iotfleetwise.standin

internal fun IotFleetWiseStandIn.campaignOperations(): Map<String, (Json) -> Any?> = mapOf(
    "GetCampaign" to { request -> find("campaign", need(request, "name")) },
    "DeleteCampaign" to { request ->
        val name = need(request, "name")
        val campaign = find("campaign", name)
        kinds("campaign").remove(name)
        mapOf("arn" to campaign["arn"], "name" to name)
    },
)
