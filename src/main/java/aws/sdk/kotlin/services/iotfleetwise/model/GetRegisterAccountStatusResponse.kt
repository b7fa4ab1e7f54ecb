/*
 * Carries the account's registration state, with the IAM and Timestream parts nested as their own
 * response types. Only accountStatus is required; the other five fields are copied as they are and
 * may be null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetRegisterAccountStatusResponse private constructor(builder: Builder) {
    public val accountStatus: RegistrationStatus = requireNotNull(builder.accountStatus) { "A non-null value must be provided for accountStatus" }
    public val creationTime: Instant? = builder.creationTime
    public val customerAccountId: kotlin.String? = builder.customerAccountId
    public val iamRegistrationResponse: IamRegistrationResponse? = builder.iamRegistrationResponse
    public val lastModificationTime: Instant? = builder.lastModificationTime
    public val timestreamRegistrationResponse: TimestreamRegistrationResponse? = builder.timestreamRegistrationResponse

    @SdkDsl
    public class Builder {
        public var accountStatus: RegistrationStatus? = null
        public var creationTime: Instant? = null
        public var customerAccountId: kotlin.String? = null
        public var iamRegistrationResponse: IamRegistrationResponse? = null
        public var lastModificationTime: Instant? = null
        public var timestreamRegistrationResponse: TimestreamRegistrationResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRegisterAccountStatusResponse = GetRegisterAccountStatusResponse(this)

        internal fun correctErrors(): Builder {
            // A missing status becomes RegistrationStatus.SdkUnknown with a fixed message rather
            // than a real status, so code reading accountStatus must handle SdkUnknown. The nested
            // iamRegistrationResponse is not corrected here, because its own Builder has a
            // separate correctErrors.
            if (accountStatus == null) accountStatus = RegistrationStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
