/*
 * Request to change a model manifest, identified by a required name. It can optionally carry a new
 * description, node lists to add or remove, and a new status; build() throws
 * IllegalArgumentException only when name is null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateModelManifestRequest private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * Both node lists hold plain strings; nothing here stops the same string from appearing in
     * both lists.
     */
    public val nodesToAdd: List<kotlin.String>? = builder.nodesToAdd
    public val nodesToRemove: List<kotlin.String>? = builder.nodesToRemove
    public val status: ManifestStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateModelManifestRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var nodesToAdd: List<kotlin.String>? = null
        public var nodesToRemove: List<kotlin.String>? = null
        public var status: ManifestStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateModelManifestRequest = UpdateModelManifestRequest(this)
    }
}
