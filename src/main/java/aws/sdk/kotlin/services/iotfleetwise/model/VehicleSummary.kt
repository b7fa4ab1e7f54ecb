/*
 * Holds the listed details of one vehicle: its name, its ARN, the model and decoder manifest ARNs,
 * and the creation and last modification times. Every field is nullable and is copied from the
 * Builder when build runs, so a summary may lack any of them.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class VehicleSummary private constructor(builder: Builder) {
    public val vehicleName: kotlin.String? = builder.vehicleName
    public val arn: kotlin.String? = builder.arn
    public val modelManifestArn: kotlin.String? = builder.modelManifestArn
    public val decoderManifestArn: kotlin.String? = builder.decoderManifestArn
    public val creationTime: Instant? = builder.creationTime
    public val lastModificationTime: Instant? = builder.lastModificationTime

    @SdkDsl
    public class Builder {
        public var vehicleName: kotlin.String? = null
        public var arn: kotlin.String? = null
        public var modelManifestArn: kotlin.String? = null
        public var decoderManifestArn: kotlin.String? = null
        public var creationTime: Instant? = null
        public var lastModificationTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VehicleSummary = VehicleSummary(this)

        /**
         * Returns the builder unchanged, as no field is required and null is a valid value for
         * each.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
