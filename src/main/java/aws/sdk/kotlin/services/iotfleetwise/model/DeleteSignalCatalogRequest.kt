/*
 * Holds the input for deleting a signal catalog. Callers fill a Builder inside the companion
 * invoke block, and build copies its name into an immutable request. name may stay null because
 * nothing checks it.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSignalCatalogRequest private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSignalCatalogRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteSignalCatalogRequest = DeleteSignalCatalogRequest(this)
    }
}
