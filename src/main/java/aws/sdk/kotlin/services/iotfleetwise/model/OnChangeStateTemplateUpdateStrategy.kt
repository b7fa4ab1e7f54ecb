/*
 * Marker value with no properties, created through the same builder pattern as the other models.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OnChangeStateTemplateUpdateStrategy private constructor(builder: Builder) {
    public companion object {
        /**
         * The block has nothing to set, so Builder().apply(block).build() always yields a fresh
         * instance with no state.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OnChangeStateTemplateUpdateStrategy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OnChangeStateTemplateUpdateStrategy = OnChangeStateTemplateUpdateStrategy(this)

        /**
         * There are no fields to default, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
