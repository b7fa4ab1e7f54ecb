/*
 * Groups two optional values, maximumSize and minimumTimeToLive, each of its own model type. With
 * nothing required, build() succeeds on an empty builder and correctErrors() returns it unchanged.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataPartitionStorageOptions private constructor(builder: Builder) {
    public val maximumSize: StorageMaximumSize? = builder.maximumSize
    public val minimumTimeToLive: StorageMinimumTimeToLive? = builder.minimumTimeToLive

    @SdkDsl
    public class Builder {
        public var maximumSize: StorageMaximumSize? = null
        public var minimumTimeToLive: StorageMinimumTimeToLive? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DataPartitionStorageOptions = DataPartitionStorageOptions(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
