/*
 * Pairs a time unit with an integer amount, and both are required. The Builder has no public entry
 * point here, and build() throws IllegalArgumentException when either field is null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StorageMinimumTimeToLive private constructor(builder: Builder) {
    public val unit: StorageMinimumTimeToLiveUnit = requireNotNull(builder.unit) { "A non-null value must be provided for unit" }
    public val value: kotlin.Int = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    @SdkDsl
    public class Builder {
        public var unit: StorageMinimumTimeToLiveUnit? = null
        public var value: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StorageMinimumTimeToLive = StorageMinimumTimeToLive(this)

        /**
         * Sets SdkUnknown("no value provided") for a missing unit and 0 for a missing value, so
         * build() after this never fails.
         */
        internal fun correctErrors(): Builder {
            if (unit == null) unit = StorageMinimumTimeToLiveUnit.SdkUnknown("no value provided")
            if (value == null) value = 0
            return this
        }
    }
}
