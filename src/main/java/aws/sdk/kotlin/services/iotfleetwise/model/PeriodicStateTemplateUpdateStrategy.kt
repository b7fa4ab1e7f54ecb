/*
 * Carries an optional TimePeriod rate, which is set on the nested Builder and copied into a
 * read-only property when build runs.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PeriodicStateTemplateUpdateStrategy private constructor(builder: Builder) {
    /**
     * The rate is nullable and unchecked, so build succeeds even when the block never sets it.
     */
    public val stateTemplateUpdateRate: TimePeriod? = builder.stateTemplateUpdateRate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PeriodicStateTemplateUpdateStrategy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var stateTemplateUpdateRate: TimePeriod? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PeriodicStateTemplateUpdateStrategy = PeriodicStateTemplateUpdateStrategy(this)

        /**
         * With no required fields there is nothing to default, and the builder comes back as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
