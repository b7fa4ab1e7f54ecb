/*
 * Request to change a fleet, identified by a required fleetId, with an optional new description.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateFleetRequest private constructor(builder: Builder) {
    /**
     * build() throws IllegalArgumentException when fleetId is null, and the companion invoke
     * passes through the same check.
     */
    public val fleetId: kotlin.String = requireNotNull(builder.fleetId) { "A non-null value must be provided for fleetId" }
    public val description: kotlin.String? = builder.description

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateFleetRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fleetId: kotlin.String? = null
        public var description: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateFleetRequest = UpdateFleetRequest(this)
    }
}
