/*
 * Describes one OBD signal as seven required values, built through the nested Builder and frozen
 * into read-only properties by build. The companion invoke applies a configuration block to a
 * fresh Builder and builds it. Any field left null makes build throw IllegalArgumentException from
 * requireNotNull. correctErrors, run before build, fills every still-null field with zero, 0 for
 * the Int fields and 0.0 for scaling and offset, so the result always builds.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ObdSignal private constructor(builder: Builder) {
    /**
     * The first unset field in declaration order is the one the exception names.
     */
    public val pidResponseLength: kotlin.Int = requireNotNull(builder.pidResponseLength) { "A non-null value must be provided for pidResponseLength" }
    public val serviceMode: kotlin.Int = requireNotNull(builder.serviceMode) { "A non-null value must be provided for serviceMode" }
    public val pid: kotlin.Int = requireNotNull(builder.pid) { "A non-null value must be provided for pid" }
    public val scaling: kotlin.Double = requireNotNull(builder.scaling) { "A non-null value must be provided for scaling" }
    public val offset: kotlin.Double = requireNotNull(builder.offset) { "A non-null value must be provided for offset" }
    public val startByte: kotlin.Int = requireNotNull(builder.startByte) { "A non-null value must be provided for startByte" }
    public val byteLength: kotlin.Int = requireNotNull(builder.byteLength) { "A non-null value must be provided for byteLength" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ObdSignal = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pidResponseLength: kotlin.Int? = null
        public var serviceMode: kotlin.Int? = null
        public var pid: kotlin.Int? = null
        public var scaling: kotlin.Double? = null
        public var offset: kotlin.Double? = null
        public var startByte: kotlin.Int? = null
        public var byteLength: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ObdSignal = ObdSignal(this)

        /**
         * Fields already set keep their values; for example, pid = 12 with the rest null yields
         * pid 12 and zeros everywhere else.
         */
        internal fun correctErrors(): Builder {
            if (pidResponseLength == null) pidResponseLength = 0
            if (serviceMode == null) serviceMode = 0
            if (pid == null) pid = 0
            if (scaling == null) scaling = 0.0
            if (offset == null) offset = 0.0
            if (startByte == null) startByte = 0
            if (byteLength == null) byteLength = 0
            return this
        }
    }
}
