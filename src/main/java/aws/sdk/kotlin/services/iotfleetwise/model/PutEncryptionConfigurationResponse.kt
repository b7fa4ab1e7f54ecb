/*
 * Response counterpart holding the key id and the encryption type. Its Builder constructor is
 * internal, so only this module creates instances.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutEncryptionConfigurationResponse private constructor(builder: Builder) {
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    public val encryptionType: EncryptionType = requireNotNull(builder.encryptionType) { "A non-null value must be provided for encryptionType" }

    @SdkDsl
    public class Builder {
        public var kmsKeyId: kotlin.String? = null
        public var encryptionType: EncryptionType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutEncryptionConfigurationResponse = PutEncryptionConfigurationResponse(this)

        /**
         * A missing encryptionType becomes SdkUnknown("no value provided") so that build does not
         * throw; kmsKeyId may stay null.
         */
        internal fun correctErrors(): Builder {
            if (encryptionType == null) encryptionType = EncryptionType.SdkUnknown("no value provided")
            return this
        }
    }
}
