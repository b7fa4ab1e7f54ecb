/*
 * Holds one required period in milliseconds as a Long, and build() throws if it is null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TimeBasedCollectionScheme private constructor(builder: Builder) {
    public val periodMs: kotlin.Long = requireNotNull(builder.periodMs) { "A non-null value must be provided for periodMs" }

    @SdkDsl
    public class Builder {
        public var periodMs: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TimeBasedCollectionScheme = TimeBasedCollectionScheme(this)

        /**
         * Sets a missing periodMs to 0L, so build() passes; 0 is not rejected anywhere here.
         */
        internal fun correctErrors(): Builder {
            if (periodMs == null) periodMs = 0L
            return this
        }
    }
}
