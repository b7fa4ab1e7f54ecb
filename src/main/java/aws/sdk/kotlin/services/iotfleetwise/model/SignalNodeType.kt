/*
 * Typed set of signal node kinds: six singletons whose value is the wire string and whose toString
 * is the Kotlin name, plus SdkUnknown for any other string.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class SignalNodeType {
    /**
     * Each object fixes its own value, while SdkUnknown takes it from its constructor, so any
     * string can be held.
     */
    public abstract val value: kotlin.String

    public object Actuator : SignalNodeType() {
        override val value: kotlin.String = "ACTUATOR"

        override fun toString(): kotlin.String = "Actuator"
    }

    public object Attribute : SignalNodeType() {
        override val value: kotlin.String = "ATTRIBUTE"

        override fun toString(): kotlin.String = "Attribute"
    }

    public object Branch : SignalNodeType() {
        override val value: kotlin.String = "BRANCH"

        override fun toString(): kotlin.String = "Branch"
    }

    public object CustomProperty : SignalNodeType() {
        override val value: kotlin.String = "CUSTOM_PROPERTY"

        override fun toString(): kotlin.String = "CustomProperty"
    }

    public object CustomStruct : SignalNodeType() {
        override val value: kotlin.String = "CUSTOM_STRUCT"

        override fun toString(): kotlin.String = "CustomStruct"
    }

    public object Sensor : SignalNodeType() {
        override val value: kotlin.String = "SENSOR"

        override fun toString(): kotlin.String = "Sensor"
    }

    /**
     * As a data class, SdkUnknown("X") equals another SdkUnknown("X") and prints as SdkUnknown(X),
     * while the six objects compare by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SignalNodeType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
