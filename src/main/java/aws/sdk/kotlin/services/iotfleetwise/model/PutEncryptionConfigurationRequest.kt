/*
 * Request model holding an optional KMS key id and a required EncryptionType, filled in through
 * the companion invoke block and frozen by build.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutEncryptionConfigurationRequest private constructor(builder: Builder) {
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    /**
     * Build throws IllegalArgumentException when encryptionType is unset, while kmsKeyId may stay
     * null.
     */
    public val encryptionType: EncryptionType = requireNotNull(builder.encryptionType) { "A non-null value must be provided for encryptionType" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutEncryptionConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var kmsKeyId: kotlin.String? = null
        public var encryptionType: EncryptionType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutEncryptionConfigurationRequest = PutEncryptionConfigurationRequest(this)
    }
}
