/*
 * Tests the client's account-level calls: registration, registration status, logging options,
 * encryption configuration and resource tagging. Each test calls client methods, then checks
 * either the responses or the records in standIn, read through standIn.kinds by kind and id.
 * Several tests call the register helper first, because they depend on the registration it
 * creates.
 */
package aws.sdk.kotlin.services.iotfleetwise

import aws.sdk.kotlin.services.iotfleetwise.model.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class AccountTest : StandInTest() {
    private fun register() = client.registerAccount(RegisterAccountRequest {
        iamResources = IamResources { roleArn = "arn:role/fleet" }
        timestreamResources = TimestreamResources { timestreamDatabaseName = "db"; timestreamTableName = "signals" }
    })

    @Test
    fun registerAccountRecordsTheResources() {
        assertEquals(RegistrationStatus.RegistrationSuccess, register().registerAccountStatus)
        // The stored iamResources record is a plain map, so the expected value is built with mapOf
        // rather than the model type.
        assertEquals(mapOf("roleArn" to "arn:role/fleet"), standIn.kinds("registration").getValue("account")["iamResources"])
    }

    @Test
    fun getRegisterAccountStatusReturnsTheRegistration() {
        register()
        val status = client.getRegisterAccountStatus(GetRegisterAccountStatusRequest {})
        assertEquals(RegistrationStatus.RegistrationSuccess, status.accountStatus)
        assertEquals("arn:role/fleet", status.iamRegistrationResponse?.roleArn)
        assertEquals(RegistrationStatus.RegistrationSuccess, status.iamRegistrationResponse?.registrationStatus)
        assertEquals("signals", status.timestreamRegistrationResponse?.timestreamTableName)
        assertNotNull(status.creationTime)
    }

    @Test
    fun getLoggingOptionsReturnsTheStoredOptions() {
        // The options are seeded as raw JSON, so this test also checks that the stored text ERROR
        // maps to LogType.Error.
        standIn.put("loggingOptions", """{"name":"account","cloudWatchLogDelivery":{"logType":"ERROR","logGroupName":"fleet-logs"}}""")
        val delivery = client.getLoggingOptions(GetLoggingOptionsRequest {}).cloudWatchLogDelivery
        assertEquals(LogType.Error, delivery?.logType)
        assertEquals("fleet-logs", delivery?.logGroupName)
    }

    @Test
    fun putEncryptionConfigurationReturnsTheKeyAndType() {
        val put = client.putEncryptionConfiguration(PutEncryptionConfigurationRequest {
            kmsKeyId = "key-1"
            encryptionType = EncryptionType.KmsBasedEncryption
        })
        assertEquals("key-1", put.kmsKeyId)
        assertEquals(EncryptionType.KmsBasedEncryption, put.encryptionType)
    }

    @Test
    fun tagResourceTagsAFleet() {
        val fleet = client.createFleet(CreateFleetRequest {
            fleetId = "f1"
            signalCatalogArn = "arn:catalog/c1"
            tags = listOf(Tag { key = "team"; value = "red" })
        })
        client.tagResource(TagResourceRequest {
            resourceArn = fleet.arn
            tags = listOf(Tag { key = "team"; value = "blue" }, Tag { key = "site"; value = "north" })
        })
        // The stored tags equal exactly the two passed to tagResource, so team red from
        // createFleet is no longer present. The stored maps use the keys Key and Value.
        val stored = standIn.kinds("fleet").getValue("f1")["tags"]
        assertEquals(listOf(mapOf("Key" to "team", "Value" to "blue"), mapOf("Key" to "site", "Value" to "north")), stored)
    }

    @Test
    fun statusBeforeRegistrationGivesResourceNotFound() {
        // This test makes no register call first, so the status lookup finds no registration and
        // must throw.
        assertThrows<ResourceNotFoundException> { client.getRegisterAccountStatus(GetRegisterAccountStatusRequest {}) }
    }

    @Test
    fun unlistedRegistrationStatusArrivesAsSdkUnknown() {
        register()
        // The stored status is overwritten with text outside the RegistrationStatus constants. The
        // test expects both the account status and the timestream registration status to come back
        // as SdkUnknown holding that text.
        standIn.kinds("registration").getValue("account")["accountStatus"] = "REGISTRATION_PAUSED"
        val status = client.getRegisterAccountStatus(GetRegisterAccountStatusRequest {})
        assertEquals(RegistrationStatus.SdkUnknown("REGISTRATION_PAUSED"), status.accountStatus)
        assertEquals(RegistrationStatus.SdkUnknown("REGISTRATION_PAUSED"), status.timestreamRegistrationResponse?.registrationStatus)
    }
}
