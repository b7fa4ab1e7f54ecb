/*
 * Describes one network interface by id and NetworkInterfaceType, with optional detail objects for
 * CAN, OBD, vehicle middleware and custom decoding. It is built through the companion DSL, and
 * interfaceId and type must both be set or build() throws IllegalArgumentException.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NetworkInterface private constructor(builder: Builder) {
    public val interfaceId: kotlin.String = requireNotNull(builder.interfaceId) { "A non-null value must be provided for interfaceId" }
    public val type: NetworkInterfaceType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    /**
     * The four detail fields are independent of each other; nothing in this class checks that the
     * one that is set matches type.
     */
    public val canInterface: CanInterface? = builder.canInterface
    public val obdInterface: ObdInterface? = builder.obdInterface
    public val vehicleMiddleware: VehicleMiddleware? = builder.vehicleMiddleware
    public val customDecodingInterface: CustomDecodingInterface? = builder.customDecodingInterface

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NetworkInterface = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var interfaceId: kotlin.String? = null
        public var type: NetworkInterfaceType? = null
        public var canInterface: CanInterface? = null
        public var obdInterface: ObdInterface? = null
        public var vehicleMiddleware: VehicleMiddleware? = null
        public var customDecodingInterface: CustomDecodingInterface? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NetworkInterface = NetworkInterface(this)

        /**
         * Fills gaps so build() passes: a null interfaceId becomes an empty string, and a null
         * type becomes SdkUnknown("no value provided") rather than one of the known types.
         */
        internal fun correctErrors(): Builder {
            if (interfaceId == null) interfaceId = ""
            if (type == null) type = NetworkInterfaceType.SdkUnknown("no value provided")
            return this
        }
    }
}
