/*
 * Request object built when the companion invoke runs a configuration block on a fresh Builder and
 * build() copies the values across. fleetId and signalCatalogArn must be set, or the constructor's
 * requireNotNull throws IllegalArgumentException. description and tags may stay null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateFleetRequest private constructor(builder: Builder) {
    public val fleetId: kotlin.String = requireNotNull(builder.fleetId) { "A non-null value must be provided for fleetId" }
    public val description: kotlin.String? = builder.description
    public val signalCatalogArn: kotlin.String = requireNotNull(builder.signalCatalogArn) { "A non-null value must be provided for signalCatalogArn" }
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateFleetRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fleetId: kotlin.String? = null
        public var description: kotlin.String? = null
        public var signalCatalogArn: kotlin.String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateFleetRequest = CreateFleetRequest(this)
    }
}
