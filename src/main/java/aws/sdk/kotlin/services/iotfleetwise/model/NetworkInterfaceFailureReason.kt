/*
 * Lists why a network interface was rejected, as singletons that carry their wire strings, plus
 * SdkUnknown for strings it does not recognise. InvalidNetworkInterface pairs one of these with an
 * interface id. fromValue turns a response string into the matching object, and value turns it
 * back.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class NetworkInterfaceFailureReason {
    /**
     * Exact wire string for each reason; for any known object X, fromValue(X.value) returns X
     * itself.
     */
    public abstract val value: kotlin.String

    /**
     * The objects are declared in alphabetical order while fromValue checks strings in a different
     * order; the order has no effect because each string matches at most one branch.
     */
    public object CanNetworkInterfaceInfoIsNull : NetworkInterfaceFailureReason() {
        override val value: kotlin.String = "CAN_NETWORK_INTERFACE_INFO_IS_NULL"

        override fun toString(): kotlin.String = "CanNetworkInterfaceInfoIsNull"
    }

    public object ConflictingNetworkInterface : NetworkInterfaceFailureReason() {
        override val value: kotlin.String = "CONFLICTING_NETWORK_INTERFACE"

        override fun toString(): kotlin.String = "ConflictingNetworkInterface"
    }

    /**
     * Each object is a singleton, so reasons can be compared with == or matched exhaustively in a
     * when over the sealed class.
     */
    public object CustomDecodingSignalNetworkInterfaceInfoIsNull : NetworkInterfaceFailureReason() {
        override val value: kotlin.String = "CUSTOM_DECODING_SIGNAL_NETWORK_INTERFACE_INFO_IS_NULL"

        override fun toString(): kotlin.String = "CustomDecodingSignalNetworkInterfaceInfoIsNull"
    }

    public object DuplicateInterface : NetworkInterfaceFailureReason() {
        override val value: kotlin.String = "DUPLICATE_INTERFACE"

        override fun toString(): kotlin.String = "DuplicateInterface"
    }

    public object NetworkInterfaceToAddAlreadyExists : NetworkInterfaceFailureReason() {
        override val value: kotlin.String = "NETWORK_INTERFACE_TO_ADD_ALREADY_EXISTS"

        override fun toString(): kotlin.String = "NetworkInterfaceToAddAlreadyExists"
    }

    public object NetworkInterfaceToRemoveAssociatedWithSignals : NetworkInterfaceFailureReason() {
        override val value: kotlin.String = "NETWORK_INTERFACE_TO_REMOVE_ASSOCIATED_WITH_SIGNALS"

        /**
         * toString returns the Kotlin object name, not the wire value, so log output differs from
         * what is sent; use value for the wire form.
         */
        override fun toString(): kotlin.String = "NetworkInterfaceToRemoveAssociatedWithSignals"
    }

    public object ObdNetworkInterfaceInfoIsNull : NetworkInterfaceFailureReason() {
        override val value: kotlin.String = "OBD_NETWORK_INTERFACE_INFO_IS_NULL"

        override fun toString(): kotlin.String = "ObdNetworkInterfaceInfoIsNull"
    }

    public object VehicleMiddlewareNetworkInterfaceInfoIsNull : NetworkInterfaceFailureReason() {
        override val value: kotlin.String = "VEHICLE_MIDDLEWARE_NETWORK_INTERFACE_INFO_IS_NULL"

        override fun toString(): kotlin.String = "VehicleMiddlewareNetworkInterfaceInfoIsNull"
    }

    /**
     * Keeps an unrecognised reason word for word: fromValue("NEW_REASON") gives
     * SdkUnknown("NEW_REASON"), which prints as SdkUnknown(NEW_REASON).
     */
    public data class SdkUnknown(override val value: kotlin.String) : NetworkInterfaceFailureReason() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match against the eight known strings, so "duplicate_interface"
         * falls through to SdkUnknown; it never throws.
         */
        public fun fromValue(value: kotlin.String): NetworkInterfaceFailureReason = when (value) {
            "DUPLICATE_INTERFACE" -> DuplicateInterface
            "CONFLICTING_NETWORK_INTERFACE" -> ConflictingNetworkInterface
            "NETWORK_INTERFACE_TO_ADD_ALREADY_EXISTS" -> NetworkInterfaceToAddAlreadyExists
            "CAN_NETWORK_INTERFACE_INFO_IS_NULL" -> CanNetworkInterfaceInfoIsNull
            "OBD_NETWORK_INTERFACE_INFO_IS_NULL" -> ObdNetworkInterfaceInfoIsNull
            "NETWORK_INTERFACE_TO_REMOVE_ASSOCIATED_WITH_SIGNALS" -> NetworkInterfaceToRemoveAssociatedWithSignals
            "VEHICLE_MIDDLEWARE_NETWORK_INTERFACE_INFO_IS_NULL" -> VehicleMiddlewareNetworkInterfaceInfoIsNull
            "CUSTOM_DECODING_SIGNAL_NETWORK_INTERFACE_INFO_IS_NULL" -> CustomDecodingSignalNetworkInterfaceInfoIsNull
            else -> SdkUnknown(value)
        }
    }
}
