/*
 * Request model with two optional resource groups, IamResources and TimestreamResources, set
 * through the companion invoke block.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterAccountRequest private constructor(builder: Builder) {
    public val iamResources: IamResources? = builder.iamResources
    public val timestreamResources: TimestreamResources? = builder.timestreamResources

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RegisterAccountRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var iamResources: IamResources? = null
        public var timestreamResources: TimestreamResources? = null

        @PublishedApi
        internal constructor()

        /**
         * Both properties are nullable, so build succeeds even for an empty block and performs no
         * validation.
         */
        @PublishedApi
        internal fun build(): RegisterAccountRequest = RegisterAccountRequest(this)
    }
}
