/*
 * Result of a state template update, with optional name, arn and id. correctErrors returns the
 * builder as is, so build() cannot fail.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateStateTemplateResponse private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val arn: kotlin.String? = builder.arn
    public val id: kotlin.String? = builder.id

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var arn: kotlin.String? = null
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateStateTemplateResponse = UpdateStateTemplateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
