/*
 * Pairs a signal's fully qualified name with a required action list, an optional fetch config and
 * an optional condition language version. Instances are built only within this module.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SignalFetchInformation private constructor(builder: Builder) {
    public val fullyQualifiedName: kotlin.String = requireNotNull(builder.fullyQualifiedName) { "A non-null value must be provided for fullyQualifiedName" }
    public val signalFetchConfig: SignalFetchConfig? = builder.signalFetchConfig
    public val conditionLanguageVersion: kotlin.Int? = builder.conditionLanguageVersion
    /**
     * The list is required but may be empty; build throws only when it is null.
     */
    public val actions: List<kotlin.String> = requireNotNull(builder.actions) { "A non-null value must be provided for actions" }

    @SdkDsl
    public class Builder {
        public var fullyQualifiedName: kotlin.String? = null
        public var signalFetchConfig: SignalFetchConfig? = null
        public var conditionLanguageVersion: kotlin.Int? = null
        public var actions: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SignalFetchInformation = SignalFetchInformation(this)

        /**
         * Supplies an empty string and an empty action list, so build cannot fail on either
         * required field.
         */
        internal fun correctErrors(): Builder {
            if (fullyQualifiedName == null) fullyQualifiedName = ""
            if (actions == null) actions = emptyList()
            return this
        }
    }
}
