/*
 * Models the association behavior as a closed set: two fixed objects whose value and toString are
 * the same text, plus SdkUnknown, a data class that carries any other string so it can still be
 * held and compared by value.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class VehicleAssociationBehavior {
    public abstract val value: kotlin.String

    public object CreateIotThing : VehicleAssociationBehavior() {
        override val value: kotlin.String = "CreateIotThing"

        override fun toString(): kotlin.String = "CreateIotThing"
    }

    public object ValidateIotThingExists : VehicleAssociationBehavior() {
        override val value: kotlin.String = "ValidateIotThingExists"

        override fun toString(): kotlin.String = "ValidateIotThingExists"
    }

    public data class SdkUnknown(override val value: kotlin.String) : VehicleAssociationBehavior() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
