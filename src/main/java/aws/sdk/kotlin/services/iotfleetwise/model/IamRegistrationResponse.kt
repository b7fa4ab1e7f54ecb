/*
 * Describes the IAM part of account registration: a role ARN and its registration status, both
 * required by build.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IamRegistrationResponse private constructor(builder: Builder) {
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    public val registrationStatus: RegistrationStatus = requireNotNull(builder.registrationStatus) { "A non-null value must be provided for registrationStatus" }

    @SdkDsl
    public class Builder {
        public var roleArn: kotlin.String? = null
        public var registrationStatus: RegistrationStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IamRegistrationResponse = IamRegistrationResponse(this)

        /**
         * A missing roleArn becomes an empty string, and a missing registrationStatus becomes
         * SdkUnknown with a fixed message. build then succeeds even when the data was incomplete.
         */
        internal fun correctErrors(): Builder {
            if (roleArn == null) roleArn = ""
            if (registrationStatus == null) registrationStatus = RegistrationStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
