/*
 * Parses signal decoder type names into four singletons or SdkUnknown, each keeping the wire
 * string in value. fromValue matches exactly and case-sensitively, so "OBD_SIGNAL" gives ObdSignal
 * and "obd_signal" gives SdkUnknown("obd_signal").
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class SignalDecoderType {
    public abstract val value: kotlin.String

    /**
     * Inside this class, CanSignal and the other nested names refer to these objects, not to the
     * model classes of the same names in this package.
     */
    public object CanSignal : SignalDecoderType() {
        override val value: kotlin.String = "CAN_SIGNAL"

        override fun toString(): kotlin.String = "CanSignal"
    }

    public object CustomDecodingSignal : SignalDecoderType() {
        override val value: kotlin.String = "CUSTOM_DECODING_SIGNAL"

        override fun toString(): kotlin.String = "CustomDecodingSignal"
    }

    public object MessageSignal : SignalDecoderType() {
        override val value: kotlin.String = "MESSAGE_SIGNAL"

        override fun toString(): kotlin.String = "MessageSignal"
    }

    public object ObdSignal : SignalDecoderType() {
        override val value: kotlin.String = "OBD_SIGNAL"

        override fun toString(): kotlin.String = "ObdSignal"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SignalDecoderType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): SignalDecoderType = when (value) {
            "CAN_SIGNAL" -> CanSignal
            "OBD_SIGNAL" -> ObdSignal
            "MESSAGE_SIGNAL" -> MessageSignal
            "CUSTOM_DECODING_SIGNAL" -> CustomDecodingSignal
            else -> SdkUnknown(value)
        }
    }
}
