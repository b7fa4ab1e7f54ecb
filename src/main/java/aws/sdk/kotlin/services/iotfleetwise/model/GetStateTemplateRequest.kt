/*
 * Holds the identifier of the state template to read, set inside the companion invoke block. build
 * throws IllegalArgumentException naming identifier if the block leaves it null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetStateTemplateRequest private constructor(builder: Builder) {
    public val identifier: kotlin.String = requireNotNull(builder.identifier) { "A non-null value must be provided for identifier" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetStateTemplateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var identifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetStateTemplateRequest = GetStateTemplateRequest(this)
    }
}
