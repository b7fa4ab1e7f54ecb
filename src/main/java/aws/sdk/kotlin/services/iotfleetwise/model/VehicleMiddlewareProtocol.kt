/*
 * Maps the middleware protocol wire string to a type: fromValue turns exactly "ROS_2" into Ros2
 * and wraps any other text, such as "ros_2", in SdkUnknown, keeping it as value.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class VehicleMiddlewareProtocol {
    public abstract val value: kotlin.String

    public object Ros2 : VehicleMiddlewareProtocol() {
        /**
         * The wire value "ROS_2" differs from the toString text "Ros2", so serialize value, not
         * toString.
         */
        override val value: kotlin.String = "ROS_2"

        override fun toString(): kotlin.String = "Ros2"
    }

    public data class SdkUnknown(override val value: kotlin.String) : VehicleMiddlewareProtocol() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): VehicleMiddlewareProtocol = when (value) {
            "ROS_2" -> Ros2
            else -> SdkUnknown(value)
        }
    }
}
