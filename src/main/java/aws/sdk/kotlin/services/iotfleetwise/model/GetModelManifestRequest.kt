/*
 * Holds the name of the model manifest to read. build is reached only through the companion invoke
 * block and throws IllegalArgumentException naming the field when name is null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetModelManifestRequest private constructor(builder: Builder) {
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetModelManifestRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetModelManifestRequest = GetModelManifestRequest(this)
    }
}
