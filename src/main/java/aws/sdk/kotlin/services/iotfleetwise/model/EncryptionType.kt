/*
 * Maps encryption type strings to typed values. FleetwiseDefaultEncryption and KmsBasedEncryption
 * are singletons, and fromValue wraps any other string in SdkUnknown, so unfamiliar values keep
 * their raw text in value.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class EncryptionType {
    public abstract val value: kotlin.String

    public object FleetwiseDefaultEncryption : EncryptionType() {
        override val value: kotlin.String = "FLEETWISE_DEFAULT_ENCRYPTION"

        override fun toString(): kotlin.String = "FleetwiseDefaultEncryption"
    }

    public object KmsBasedEncryption : EncryptionType() {
        override val value: kotlin.String = "KMS_BASED_ENCRYPTION"

        override fun toString(): kotlin.String = "KmsBasedEncryption"
    }

    /**
     * Because this is a data class, two SdkUnknown instances holding the same raw string compare
     * equal. toString shows the raw string inside SdkUnknown(...).
     */
    public data class SdkUnknown(override val value: kotlin.String) : EncryptionType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): EncryptionType = when (value) {
            "KMS_BASED_ENCRYPTION" -> KmsBasedEncryption
            "FLEETWISE_DEFAULT_ENCRYPTION" -> FleetwiseDefaultEncryption
            else -> SdkUnknown(value)
        }
    }
}
