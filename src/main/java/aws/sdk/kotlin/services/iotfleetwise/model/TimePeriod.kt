/*
 * A duration given as a TimeUnit plus an integer count. Both are required, and the companion
 * invoke builds one from a DSL block, throwing IllegalArgumentException if either is left null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TimePeriod private constructor(builder: Builder) {
    public val unit: TimeUnit = requireNotNull(builder.unit) { "A non-null value must be provided for unit" }
    public val value: kotlin.Int = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TimePeriod = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var unit: TimeUnit? = null
        public var value: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TimePeriod = TimePeriod(this)

        internal fun correctErrors(): Builder {
            // Missing unit becomes SdkUnknown("no value provided") and missing value becomes 0, so
            // build() then passes.
            if (unit == null) unit = TimeUnit.SdkUnknown("no value provided")
            if (value == null) value = 0
            return this
        }
    }
}
