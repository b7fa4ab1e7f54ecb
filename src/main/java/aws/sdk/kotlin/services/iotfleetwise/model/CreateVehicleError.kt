/*
 * Holds three optional strings: vehicleName, code and message. None is required, so build()
 * accepts a builder with nothing set and correctErrors() leaves it unchanged.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateVehicleError private constructor(builder: Builder) {
    public val vehicleName: kotlin.String? = builder.vehicleName
    /**
     * code is a plain String, not an enum, so any value passes through as it is.
     */
    public val code: kotlin.String? = builder.code
    public val message: kotlin.String? = builder.message

    @SdkDsl
    public class Builder {
        public var vehicleName: kotlin.String? = null
        public var code: kotlin.String? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateVehicleError = CreateVehicleError(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
