/*
 * Names one known option, CustomDecoding, with wire value "CUSTOM_DECODING". Any other value can
 * be represented only as SdkUnknown holding the raw string.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class DefaultForUnmappedSignalsType {
    public abstract val value: kotlin.String

    public object CustomDecoding : DefaultForUnmappedSignalsType() {
        override val value: kotlin.String = "CUSTOM_DECODING"

        override fun toString(): kotlin.String = "CustomDecoding"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DefaultForUnmappedSignalsType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
