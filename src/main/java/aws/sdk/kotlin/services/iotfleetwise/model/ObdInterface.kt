/*
 * Holds one immutable OBD interface configuration, assembled through the nested mutable Builder.
 * The companion invoke creates a Builder, runs the caller's block on it and calls build. Build
 * hands the builder to the private constructor, which copies each field into a read-only property.
 * Six of the seven properties are required, and requireNotNull rejects a missing one with
 * IllegalArgumentException; only obdStandard may stay null. correctErrors, when run before build,
 * replaces each missing required field with a default so that build cannot fail.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ObdInterface private constructor(builder: Builder) {
    /**
     * Initializers run top to bottom, so if both name and requestMessageId are unset, the
     * exception message names name.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val requestMessageId: kotlin.Int = requireNotNull(builder.requestMessageId) { "A non-null value must be provided for requestMessageId" }
    public val obdStandard: kotlin.String? = builder.obdStandard
    public val pidRequestIntervalSeconds: kotlin.Int = requireNotNull(builder.pidRequestIntervalSeconds) { "A non-null value must be provided for pidRequestIntervalSeconds" }
    public val dtcRequestIntervalSeconds: kotlin.Int = requireNotNull(builder.dtcRequestIntervalSeconds) { "A non-null value must be provided for dtcRequestIntervalSeconds" }
    public val useExtendedIds: kotlin.Boolean = requireNotNull(builder.useExtendedIds) { "A non-null value must be provided for useExtendedIds" }
    public val hasTransmissionEcu: kotlin.Boolean = requireNotNull(builder.hasTransmissionEcu) { "A non-null value must be provided for hasTransmissionEcu" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ObdInterface = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var requestMessageId: kotlin.Int? = null
        public var obdStandard: kotlin.String? = null
        public var pidRequestIntervalSeconds: kotlin.Int? = null
        public var dtcRequestIntervalSeconds: kotlin.Int? = null
        public var useExtendedIds: kotlin.Boolean? = null
        public var hasTransmissionEcu: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ObdInterface = ObdInterface(this)

        /**
         * The defaults are an empty string for name, 0 for the three Int fields and false for the
         * two flags; a value already set is kept.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (requestMessageId == null) requestMessageId = 0
            if (pidRequestIntervalSeconds == null) pidRequestIntervalSeconds = 0
            if (dtcRequestIntervalSeconds == null) dtcRequestIntervalSeconds = 0
            if (useExtendedIds == null) useExtendedIds = false
            if (hasTransmissionEcu == null) hasTransmissionEcu = false
            return this
        }
    }
}
