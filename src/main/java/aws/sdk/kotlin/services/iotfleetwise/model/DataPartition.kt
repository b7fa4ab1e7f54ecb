/*
 * Describes a partition by a required id plus optional storage and upload option objects. build()
 * throws IllegalArgumentException when id is null, and correctErrors() prevents that by setting a
 * missing id to an empty string.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataPartition private constructor(builder: Builder) {
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val storageOptions: DataPartitionStorageOptions? = builder.storageOptions
    public val uploadOptions: DataPartitionUploadOptions? = builder.uploadOptions

    @SdkDsl
    public class Builder {
        public var id: kotlin.String? = null
        public var storageOptions: DataPartitionStorageOptions? = null
        public var uploadOptions: DataPartitionUploadOptions? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DataPartition = DataPartition(this)

        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            // The two option fields are left null, since only id is required.
            return this
        }
    }
}
