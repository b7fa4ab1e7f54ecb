/*
 * Wraps a single required expression string. build() throws IllegalArgumentException when
 * expression is still null, and correctErrors() avoids that by putting an empty string there
 * first.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConditionBasedCollectionScheme private constructor(builder: Builder) {
    public val expression: kotlin.String = requireNotNull(builder.expression) { "A non-null value must be provided for expression" }

    @SdkDsl
    public class Builder {
        public var expression: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConditionBasedCollectionScheme = ConditionBasedCollectionScheme(this)

        internal fun correctErrors(): Builder {
            // Returns the same builder, so the calls chain as correctErrors().build().
            if (expression == null) expression = ""
            return this
        }
    }
}
