/*
 * Holds the name of the vehicle whose status is requested. It is created only through the
 * companion invoke block, and build rejects a null vehicleName with IllegalArgumentException.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetVehicleStatusRequest private constructor(builder: Builder) {
    public val vehicleName: kotlin.String = requireNotNull(builder.vehicleName) { "A non-null value must be provided for vehicleName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetVehicleStatusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var vehicleName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetVehicleStatusRequest = GetVehicleStatusRequest(this)
    }
}
