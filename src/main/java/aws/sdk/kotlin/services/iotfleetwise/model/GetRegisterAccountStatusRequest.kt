/*
 * An empty input for asking the account registration status. invoke gives it the same
 * builder-block form as the other requests, though the Builder has nothing to set.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetRegisterAccountStatusRequest private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetRegisterAccountStatusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetRegisterAccountStatusRequest = GetRegisterAccountStatusRequest(this)
    }
}
