/*
 * Tests state template create, get and update through client, reading stored records from the
 * "stateTemplate" kind of standIn, plus how template update strategies inside a vehicle
 * round-trip. createTemplate always makes "engine" with properties Speed and Rpm, so later steps
 * can look it up either by the generated id or by that name.
 */
package aws.sdk.kotlin.services.iotfleetwise

import aws.sdk.kotlin.services.iotfleetwise.model.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class StateTemplateTest : StandInTest() {
    private fun createTemplate() = client.createStateTemplate(CreateStateTemplateRequest {
        name = "engine"
        signalCatalogArn = "arn:catalog/c1"
        stateTemplateProperties = listOf("Vehicle.Speed", "Vehicle.Rpm")
        tags = listOf(Tag { key = "team"; value = "red" })
    })

    @Test
    fun createStateTemplateStoresWhatItIsSent() {
        val created = createTemplate()
        assertEquals("engine", created.name)
        val stored = standIn.kinds("stateTemplate").getValue("engine")
        assertEquals(created.arn, stored["arn"])
        // The id is generated on create and stored alongside the ARN.
        assertEquals(created.id, stored["id"])
        assertEquals(listOf("Vehicle.Speed", "Vehicle.Rpm"), stored["stateTemplateProperties"])
    }

    @Test
    fun getStateTemplateFindsItByIdAndRefusesAnUnknownIdentifier() {
        val created = createTemplate()
        // identifier accepts the generated id here and the name in the update test.
        val got = client.getStateTemplate(GetStateTemplateRequest { identifier = created.id })
        assertEquals("engine", got.name)
        assertEquals("arn:catalog/c1", got.signalCatalogArn)
        assertEquals(listOf("Vehicle.Speed", "Vehicle.Rpm"), got.stateTemplateProperties)
        assertNotNull(got.creationTime)
        assertThrows<ResourceNotFoundException> { client.getStateTemplate(GetStateTemplateRequest { identifier = "none" }) }
    }

    @Test
    fun updateStateTemplateAddsAndRemovesProperties() {
        val created = createTemplate()
        val updated = client.updateStateTemplate(UpdateStateTemplateRequest {
            identifier = "engine"
            description = "second"
            stateTemplatePropertiesToAdd = listOf("Vehicle.Fuel")
            stateTemplatePropertiesToRemove = listOf("Vehicle.Rpm")
        })
        // Updating by name returns the same id as create, so the record was changed in place.
        assertEquals(created.id, updated.id)
        val got = client.getStateTemplate(GetStateTemplateRequest { identifier = "engine" })
        // Speed and Rpm, plus Fuel, minus Rpm, leaves Speed then Fuel, with the added property
        // appended.
        assertEquals(listOf("Vehicle.Speed", "Vehicle.Fuel"), got.stateTemplateProperties)
        assertEquals("second", got.description)
    }

    @Test
    fun updateStrategiesSurviveARoundTripThroughAVehicle() {
        val periodic = StateTemplateUpdateStrategy.Periodic(PeriodicStateTemplateUpdateStrategy {
            stateTemplateUpdateRate = TimePeriod { unit = TimeUnit.Minute; value = 5 }
        })
        // Neither "engine" nor "doors" is created in this test, yet the vehicle is accepted with
        // both associations.
        client.createVehicle(CreateVehicleRequest {
            vehicleName = "car"
            modelManifestArn = "arn:model/m1"
            decoderManifestArn = "arn:decoder/d1"
            stateTemplates = listOf(
                StateTemplateAssociation { identifier = "engine"; stateTemplateUpdateStrategy = periodic },
                StateTemplateAssociation {
                    identifier = "doors"
                    // OnChange carries an empty structure; only the variant is checked on the way
                    // back.
                    stateTemplateUpdateStrategy = StateTemplateUpdateStrategy.OnChange(OnChangeStateTemplateUpdateStrategy {})
                },
            )
        })
        // Associations come back in the order sent.
        val (first, second) = client.getVehicle(GetVehicleRequest { vehicleName = "car" }).stateTemplates!!
        val rate = (first.stateTemplateUpdateStrategy as StateTemplateUpdateStrategy.Periodic).value.stateTemplateUpdateRate!!
        assertEquals(TimeUnit.Minute, rate.unit)
        // The five-minute rate keeps both its unit and its value.
        assertEquals(5, rate.value)
        assertInstanceOf(StateTemplateUpdateStrategy.OnChange::class.java, second.stateTemplateUpdateStrategy)
    }
}
