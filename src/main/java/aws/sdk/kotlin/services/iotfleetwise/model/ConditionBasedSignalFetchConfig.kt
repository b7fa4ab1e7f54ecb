/*
 * Carries one required conditionExpression string from the Builder into an immutable object.
 * requireNotNull in the constructor makes build() throw IllegalArgumentException if the value was
 * never set.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConditionBasedSignalFetchConfig private constructor(builder: Builder) {
    public val conditionExpression: kotlin.String = requireNotNull(builder.conditionExpression) { "A non-null value must be provided for conditionExpression" }

    @SdkDsl
    public class Builder {
        public var conditionExpression: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConditionBasedSignalFetchConfig = ConditionBasedSignalFetchConfig(this)

        internal fun correctErrors(): Builder {
            // Replacing null with an empty string lets build() succeed even when the input lacked
            // the field.
            if (conditionExpression == null) conditionExpression = ""
            return this
        }
    }
}
