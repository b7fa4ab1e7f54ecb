// Stand-in for the cloud service: the account, logging, encryption and tagging operations. The
// account's registration, encryption and logging options are one record each under ACCOUNT; the
// starter puts the logging options with put("loggingOptions", json) and "name" set to "account".
package aws.sdk.kotlin.services.iotfleetwise.standin

private const val ACCOUNT = "account"

internal fun IotFleetWiseStandIn.accountOperations(): Map<String, (Json) -> Any?> = mapOf(
    "RegisterAccount" to { request ->
        val account = create("registration", ACCOUNT, pick(request, "iamResources", "timestreamResources"))
        account["accountStatus"] = "REGISTRATION_SUCCESS"
        mapOf("registerAccountStatus" to account["accountStatus"])
    },
    "GetRegisterAccountStatus" to {
        val account = find("registration", ACCOUNT)
        val status = "registrationStatus" to account["accountStatus"]
        pick(account, "accountStatus", "creationTime", "lastModificationTime").apply {
            (account["iamResources"] as Map<*, *>?)?.let { this["iamRegistrationResponse"] = it + status }
            (account["timestreamResources"] as Map<*, *>?)?.let { this["timestreamRegistrationResponse"] = it + status }
        }
    },
    "GetLoggingOptions" to { pick(find("loggingOptions", ACCOUNT), "cloudWatchLogDelivery") },
    "PutEncryptionConfiguration" to { request ->
        need(request, "encryptionType")
        pick(request, "kmsKeyId", "encryptionType").also { kinds("encryption")[ACCOUNT] = it }
    },
    "TagResource" to { request ->
        val arn = need(request, "ResourceARN")
        val resource = store.values.flatMap { it.values }.firstOrNull { it["arn"] == arn }
            ?: throw StandInError("ResourceNotFoundException", "$arn not found", mapOf("resourceId" to arn))
        val tags = request["Tags"] as? List<*> ?: throw StandInError("ValidationException", "Tags is required")
        // A tag whose key the resource already holds takes the new value.
        resource["tags"] = ((resource["tags"] as List<*>?).orEmpty() + tags).associateBy { (it as Map<*, *>)["Key"] }.values.toList()
        null
    },
)
