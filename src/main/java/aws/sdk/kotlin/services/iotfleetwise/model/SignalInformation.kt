/*
 * Holds one signal name with an optional Long sample count, an optional Long sampling interval in
 * milliseconds and an optional data partition id.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SignalInformation private constructor(builder: Builder) {
    /**
     * name is the only required property; build throws IllegalArgumentException when it is null.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val maxSampleCount: kotlin.Long? = builder.maxSampleCount
    public val minimumSamplingIntervalMs: kotlin.Long? = builder.minimumSamplingIntervalMs
    public val dataPartitionId: kotlin.String? = builder.dataPartitionId

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var maxSampleCount: kotlin.Long? = null
        public var minimumSamplingIntervalMs: kotlin.Long? = null
        public var dataPartitionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SignalInformation = SignalInformation(this)

        /**
         * A missing name becomes an empty string, which lets build succeed.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
