/*
 * Carries a required fleetId. The companion invoke runs the caller's block on a new Builder, and
 * build() throws IllegalArgumentException when fleetId is null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteFleetRequest private constructor(builder: Builder) {
    public val fleetId: kotlin.String = requireNotNull(builder.fleetId) { "A non-null value must be provided for fleetId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteFleetRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fleetId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteFleetRequest = DeleteFleetRequest(this)
    }
}
