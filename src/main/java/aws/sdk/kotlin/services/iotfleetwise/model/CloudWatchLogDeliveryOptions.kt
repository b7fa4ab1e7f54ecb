/*
 * Holds log delivery settings. build() copies the builder's fields into the object.
 * correctErrors() can first replace a missing logType with an SdkUnknown placeholder, so the
 * constructor's non-null check does not throw.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CloudWatchLogDeliveryOptions private constructor(builder: Builder) {
    /**
     * logType is the only required value here; logGroupName may stay null.
     */
    public val logType: LogType = requireNotNull(builder.logType) { "A non-null value must be provided for logType" }
    public val logGroupName: kotlin.String? = builder.logGroupName

    @SdkDsl
    public class Builder {
        public var logType: LogType? = null
        public var logGroupName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloudWatchLogDeliveryOptions = CloudWatchLogDeliveryOptions(this)

        internal fun correctErrors(): Builder {
            if (logType == null) logType = LogType.SdkUnknown("no value provided")
            return this
        }
    }
}
