/*
 * Holds S3 destination settings: a required bucketArn plus optional dataFormat, prefix and
 * storageCompressionFormat. Instances are built only inside this module through the internal
 * Builder.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3Config private constructor(builder: Builder) {
    /**
     * requireNotNull makes build fail with IllegalArgumentException when bucketArn is null.
     */
    public val bucketArn: kotlin.String = requireNotNull(builder.bucketArn) { "A non-null value must be provided for bucketArn" }
    public val dataFormat: DataFormat? = builder.dataFormat
    public val prefix: kotlin.String? = builder.prefix
    public val storageCompressionFormat: StorageCompressionFormat? = builder.storageCompressionFormat

    @SdkDsl
    public class Builder {
        public var bucketArn: kotlin.String? = null
        public var dataFormat: DataFormat? = null
        public var prefix: kotlin.String? = null
        public var storageCompressionFormat: StorageCompressionFormat? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3Config = S3Config(this)

        /**
         * A missing bucketArn becomes an empty string so that build succeeds; the empty value is
         * not checked further.
         */
        internal fun correctErrors(): Builder {
            if (bucketArn == null) bucketArn = ""
            return this
        }
    }
}
