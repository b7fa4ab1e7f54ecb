/*
 * Pairs a size unit with an integer amount, and both are required. There is no companion invoke,
 * and the Builder constructor is internal, so code outside this module cannot create one.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StorageMaximumSize private constructor(builder: Builder) {
    public val unit: StorageMaximumSizeUnit = requireNotNull(builder.unit) { "A non-null value must be provided for unit" }
    public val value: kotlin.Int = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    @SdkDsl
    public class Builder {
        public var unit: StorageMaximumSizeUnit? = null
        public var value: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StorageMaximumSize = StorageMaximumSize(this)

        /**
         * Fills a null unit with SdkUnknown("no value provided") and a null value with 0, so a
         * following build() passes both requireNotNull checks.
         */
        internal fun correctErrors(): Builder {
            if (unit == null) unit = StorageMaximumSizeUnit.SdkUnknown("no value provided")
            if (value == null) value = 0
            return this
        }
    }
}
