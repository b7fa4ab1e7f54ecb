/*
 * Carries a decoder manifest's metadata after a read. name, arn, creationTime and
 * lastModificationTime are required, so build throws if any is null, while description,
 * modelManifestArn and status may be absent. correctErrors fills the required fields with
 * placeholders so an incomplete response can still be built.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetDecoderManifestResponse private constructor(builder: Builder) {
    /**
     * Checks run in declaration order, so with both name and arn null the error names name.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val description: kotlin.String? = builder.description
    public val modelManifestArn: kotlin.String? = builder.modelManifestArn
    public val status: ManifestStatus? = builder.status
    public val creationTime: Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }
    public val lastModificationTime: Instant = requireNotNull(builder.lastModificationTime) { "A non-null value must be provided for lastModificationTime" }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var arn: kotlin.String? = null
        public var description: kotlin.String? = null
        public var modelManifestArn: kotlin.String? = null
        public var status: ManifestStatus? = null
        public var creationTime: Instant? = null
        public var lastModificationTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDecoderManifestResponse = GetDecoderManifestResponse(this)

        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (arn == null) arn = ""
            // A missing timestamp becomes epoch second zero, so the property is non-null but holds
            // that placeholder instead of a real time.
            if (creationTime == null) creationTime = Instant.fromEpochSeconds(0)
            if (lastModificationTime == null) lastModificationTime = Instant.fromEpochSeconds(0)
            return this
        }
    }
}
