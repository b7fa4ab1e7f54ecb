/*
 * An input with no fields for reading logging options. The companion invoke block still runs on a
 * fresh Builder, so calling it with an empty block yields a valid request.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLoggingOptionsRequest private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetLoggingOptionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLoggingOptionsRequest = GetLoggingOptionsRequest(this)
    }
}
