/*
 * Seeds standIn with raw campaign JSON and reads it back through client.getCampaign, checking how
 * each field, enum, timestamp and union is decoded. The private getCampaign helper owns the
 * seeding step, so each read test supplies only the members that follow the fixed name "c1". Other
 * tests cover delete, not-found messages, unknown union members mapped to SdkUnknown, and union
 * objects with no member being rejected with DeserializationException.
 */
package aws.sdk.kotlin.services.iotfleetwise

import aws.sdk.kotlin.services.iotfleetwise.model.*
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CampaignTest : StandInTest() {
    /**
     * fields is pasted after "name": "c1", so it must start with a quoted key and carry no leading
     * comma; the four quote marks at call sites open a raw string whose first character is that
     * key's quote.
     */
    private fun getCampaign(fields: String): GetCampaignResponse {
        standIn.put("campaign", """{"name": "c1", $fields}""")
        return client.getCampaign(GetCampaignRequest { name = "c1" })
    }

    @Test
    fun getCampaignReturnsTheStoredCampaign() {
        val campaign = getCampaign(
            """"arn": "arn:campaign/c1", "status": "RUNNING", "compression": "SNAPPY", "spoolingMode": "TO_DISK",
            "creationTime": 1700000000, "priority": 2, "postTriggerCollectionDuration": 5000,
            "collectionScheme": {"timeBasedCollectionScheme": {"periodMs": 10000}},
            "dataDestinationConfigs": [{"s3Config": {"bucketArn": "arn:bucket/b", "dataFormat": "PARQUET", "storageCompressionFormat": "GZIP"}}],
            "dataPartitions": [{"id": "p1", "storageOptions": {"maximumSize": {"unit": "GB", "value": 3}, "minimumTimeToLive": {"unit": "DAYS", "value": 7}},
                "uploadOptions": {"expression": "speed > 10"}}],
            "signalsToCollect": [{"name": "Vehicle.Speed", "maxSampleCount": 100, "dataPartitionId": "p1"}],
            "signalsToFetch": [{"fullyQualifiedName": "Vehicle.Dtc", "actions": ["fetch()"], "signalFetchConfig": {"timeBased": {"executionFrequencyMs": 500}}}]"""
        )
        assertEquals("c1", campaign.name)
        assertEquals("arn:campaign/c1", campaign.arn)
        // Wire enum strings such as RUNNING and TO_DISK map to the Kotlin variants Running and
        // ToDisk.
        assertEquals(CampaignStatus.Running, campaign.status)
        assertEquals(Compression.Snappy, campaign.compression)
        assertEquals(SpoolingMode.ToDisk, campaign.spoolingMode)
        // The seeded 1700000000 is read as epoch seconds, and toString renders the instant in
        // ISO-8601 form with a Z suffix.
        assertEquals("2023-11-14T22:13:20Z", campaign.creationTime.toString())
        assertEquals(2, campaign.priority)
        assertEquals(5000L, campaign.postTriggerCollectionDuration)
        // periodMs is a Long, so the expected value carries the L suffix; a boxed Int 10000 would
        // not be equal to it.
        assertEquals(10000L, (campaign.collectionScheme as CollectionScheme.TimeBasedCollectionScheme).value.periodMs)
        val s3 = (campaign.dataDestinationConfigs!!.single() as DataDestinationConfig.S3Config).value
        assertEquals("arn:bucket/b", s3.bucketArn)
        assertEquals(DataFormat.Parquet, s3.dataFormat)
        assertEquals(StorageCompressionFormat.Gzip, s3.storageCompressionFormat)
        val partition = campaign.dataPartitions!!.single()
        assertEquals(StorageMaximumSizeUnit.Gb, partition.storageOptions!!.maximumSize!!.unit)
        assertEquals(3, partition.storageOptions!!.maximumSize!!.value)
        assertEquals(StorageMinimumTimeToLiveUnit.Days, partition.storageOptions!!.minimumTimeToLive!!.unit)
        assertEquals("speed > 10", partition.uploadOptions!!.expression)
        val signal = campaign.signalsToCollect!!.single()
        // Packing the three members in one list compares them together; 100L must be a Long
        // because maxSampleCount is one, and a boxed Int never equals a boxed Long.
        assertEquals(listOf("Vehicle.Speed", 100L, "p1"), listOf(signal.name, signal.maxSampleCount, signal.dataPartitionId))
        val fetch = campaign.signalsToFetch!!.single()
        assertEquals(listOf("fetch()"), fetch.actions)
        assertEquals(500L, (fetch.signalFetchConfig as SignalFetchConfig.TimeBased).value.executionFrequencyMs)
    }

    @Test
    fun deleteCampaignRemovesItAndAnUnknownNameIsNotFound() {
        standIn.put("campaign", """{"name": "c1", "arn": "arn:campaign/c1"}""")
        // Delete answers with the name and ARN of the removed record, after which the record is
        // gone from the stored campaign kind.
        val deleted = client.deleteCampaign(DeleteCampaignRequest { name = "c1" })
        assertEquals(listOf("c1", "arn:campaign/c1"), listOf(deleted.name, deleted.arn))
        assertFalse("c1" in standIn.kinds("campaign"))
        val e = assertThrows<ResourceNotFoundException> { client.getCampaign(GetCampaignRequest { name = "c1" }) }
        assertEquals("campaign c1 not found", e.message)
        // A second delete of the same name also fails, so deletion is not repeatable.
        assertThrows<ResourceNotFoundException> { client.deleteCampaign(DeleteCampaignRequest { name = "c1" }) }
    }

    @Test
    fun eachUnionMemberIsReadIntoItsVariant() {
        // The extra "__type" key sits beside a real member and is ignored when the variant is
        // chosen.
        val campaign = getCampaign(
            """"collectionScheme": {"__type": "x", "conditionBasedCollectionScheme": {"expression": "rpm > 3000"}},
            "dataDestinationConfigs": [{"timestreamConfig": {"timestreamTableArn": "arn:table/t", "executionRoleArn": "arn:role/r"}},
                {"mqttTopicConfig": {"mqttTopicArn": "arn:topic/t", "executionRoleArn": "arn:role/r"}}],
            "signalsToFetch": [{"fullyQualifiedName": "Vehicle.Dtc", "actions": [], "signalFetchConfig": {"conditionBased": {"conditionExpression": "ignition"}}}]"""
        )
        assertEquals("rpm > 3000", (campaign.collectionScheme as CollectionScheme.ConditionBasedCollectionScheme).value.expression)
        // Destructuring takes the first two entries, so the stored order of destinations must be
        // kept.
        val (timestream, mqtt) = campaign.dataDestinationConfigs!!
        assertEquals("arn:table/t", (timestream as DataDestinationConfig.TimestreamConfig).value.timestreamTableArn)
        assertEquals("arn:topic/t", (mqtt as DataDestinationConfig.MqttTopicConfig).value.mqttTopicArn)
        // An empty actions array is accepted; only the fetch config union is checked.
        val fetch = campaign.signalsToFetch!!.single().signalFetchConfig
        assertEquals("ignition", (fetch as SignalFetchConfig.ConditionBased).value.conditionExpression)
    }

    @Test
    fun anUnknownUnionMemberArrivesAsSdkUnknown() {
        val campaign = getCampaign(
            """"collectionScheme": {"eventBasedCollectionScheme": {"event": "crash"}},
            "dataDestinationConfigs": [{"kinesisConfig": {"streamArn": "arn:stream/s"}}]"""
        )
        // Member names the client does not know become the SdkUnknown singleton, hence assertSame
        // rather than assertEquals.
        assertSame(CollectionScheme.SdkUnknown, campaign.collectionScheme)
        assertSame(DataDestinationConfig.SdkUnknown, campaign.dataDestinationConfigs!!.single())
    }

    @Test
    fun aUnionWithNoMemberIsRefused() {
        // An empty union object and one holding only "__type" both fail, showing that "__type" is
        // not counted as a member.
        assertThrows<DeserializationException> { getCampaign(""""collectionScheme": {}""") }
        assertThrows<DeserializationException> { getCampaign(""""dataDestinationConfigs": [{"__type": "x"}]""") }
    }
}
