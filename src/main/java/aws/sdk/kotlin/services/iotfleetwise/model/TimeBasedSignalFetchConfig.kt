/*
 * Holds one required execution frequency in milliseconds as a Long; build() throws
 * IllegalArgumentException when it is unset.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TimeBasedSignalFetchConfig private constructor(builder: Builder) {
    public val executionFrequencyMs: kotlin.Long = requireNotNull(builder.executionFrequencyMs) { "A non-null value must be provided for executionFrequencyMs" }

    @SdkDsl
    public class Builder {
        public var executionFrequencyMs: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TimeBasedSignalFetchConfig = TimeBasedSignalFetchConfig(this)

        /**
         * Replaces a null frequency with 0L so build() succeeds; nothing here checks the range.
         */
        internal fun correctErrors(): Builder {
            if (executionFrequencyMs == null) executionFrequencyMs = 0L
            return this
        }
    }
}
