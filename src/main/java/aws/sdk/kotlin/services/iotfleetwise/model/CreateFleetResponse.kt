/*
 * Holds a required arn and id. build() rejects nulls, and correctErrors() first swaps any null one
 * for an empty string so the object can still be built.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateFleetResponse private constructor(builder: Builder) {
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateFleetResponse = CreateFleetResponse(this)

        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (id == null) id = ""
            // Returning this lets the call chain straight into build().
            return this
        }
    }
}
