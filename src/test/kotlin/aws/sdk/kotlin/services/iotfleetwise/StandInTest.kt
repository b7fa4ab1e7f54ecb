package aws.sdk.kotlin.services.iotfleetwise

import aws.sdk.kotlin.services.iotfleetwise.standin.IotFleetWiseStandIn
import org.junit.jupiter.api.AfterEach

/** Starts a fresh stand-in for each test and points a client at it. */
abstract class StandInTest {
    val standIn = IotFleetWiseStandIn()
    val client = IotFleetWiseClient(IotFleetWiseClient.Config("http://127.0.0.1:${standIn.start()}"))

    @AfterEach
    fun stop() {
        client.close()
        standIn.stop()
    }
}
