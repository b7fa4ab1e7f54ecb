/*
 * Response model holding a single required RegistrationStatus, created only inside this module
 * through the internal Builder.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterAccountResponse private constructor(builder: Builder) {
    public val registerAccountStatus: RegistrationStatus = requireNotNull(builder.registerAccountStatus) { "A non-null value must be provided for registerAccountStatus" }

    @SdkDsl
    public class Builder {
        public var registerAccountStatus: RegistrationStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RegisterAccountResponse = RegisterAccountResponse(this)

        /**
         * Filling a null status with SdkUnknown("no value provided") lets build complete instead
         * of failing in requireNotNull.
         */
        internal fun correctErrors(): Builder {
            if (registerAccountStatus == null) registerAccountStatus = RegistrationStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
