/*
 * Kinds of network interface, as four singletons with wire strings plus SdkUnknown for anything
 * else; NetworkInterface requires one of these in its type field.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class NetworkInterfaceType {
    public abstract val value: kotlin.String

    /**
     * The object names match the detail classes CanInterface, ObdInterface, VehicleMiddleware and
     * CustomDecodingInterface; inside this class those names refer to these objects.
     */
    public object CanInterface : NetworkInterfaceType() {
        override val value: kotlin.String = "CAN_INTERFACE"

        override fun toString(): kotlin.String = "CanInterface"
    }

    public object CustomDecodingInterface : NetworkInterfaceType() {
        override val value: kotlin.String = "CUSTOM_DECODING_INTERFACE"

        override fun toString(): kotlin.String = "CustomDecodingInterface"
    }

    public object ObdInterface : NetworkInterfaceType() {
        override val value: kotlin.String = "OBD_INTERFACE"

        override fun toString(): kotlin.String = "ObdInterface"
    }

    public object VehicleMiddleware : NetworkInterfaceType() {
        override val value: kotlin.String = "VEHICLE_MIDDLEWARE"

        override fun toString(): kotlin.String = "VehicleMiddleware"
    }

    public data class SdkUnknown(override val value: kotlin.String) : NetworkInterfaceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact match only: "can_interface", or any kind not listed, becomes SdkUnknown carrying
         * the raw text.
         */
        public fun fromValue(value: kotlin.String): NetworkInterfaceType = when (value) {
            "CAN_INTERFACE" -> CanInterface
            "OBD_INTERFACE" -> ObdInterface
            "VEHICLE_MIDDLEWARE" -> VehicleMiddleware
            "CUSTOM_DECODING_INTERFACE" -> CustomDecodingInterface
            else -> SdkUnknown(value)
        }
    }
}
