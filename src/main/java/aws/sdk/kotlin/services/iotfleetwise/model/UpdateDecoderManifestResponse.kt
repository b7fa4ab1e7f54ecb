/*
 * Result of a decoder manifest update, carrying a required name and arn; build() throws
 * IllegalArgumentException when either is null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDecoderManifestResponse private constructor(builder: Builder) {
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var arn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateDecoderManifestResponse = UpdateDecoderManifestResponse(this)

        /**
         * Puts an empty string in a null name or arn so build() cannot fail.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (arn == null) arn = ""
            return this
        }
    }
}
