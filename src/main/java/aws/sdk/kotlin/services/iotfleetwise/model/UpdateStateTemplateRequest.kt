/*
 * Request to change a state template. It can add or remove properties, change the description, and
 * set data and metadata extra dimensions. All fields are nullable, so build() never throws, and
 * the companion invoke returns a request even from an empty block.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateStateTemplateRequest private constructor(builder: Builder) {
    /**
     * Unlike the other update requests shown, the identifier is not checked for null, so a request
     * without it still builds.
     */
    public val identifier: kotlin.String? = builder.identifier
    public val description: kotlin.String? = builder.description
    /**
     * Properties to add and to remove are separate string lists; nothing here checks them against
     * each other.
     */
    public val stateTemplatePropertiesToAdd: List<kotlin.String>? = builder.stateTemplatePropertiesToAdd
    public val stateTemplatePropertiesToRemove: List<kotlin.String>? = builder.stateTemplatePropertiesToRemove
    public val dataExtraDimensions: List<kotlin.String>? = builder.dataExtraDimensions
    public val metadataExtraDimensions: List<kotlin.String>? = builder.metadataExtraDimensions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateStateTemplateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var identifier: kotlin.String? = null
        public var description: kotlin.String? = null
        public var stateTemplatePropertiesToAdd: List<kotlin.String>? = null
        public var stateTemplatePropertiesToRemove: List<kotlin.String>? = null
        public var dataExtraDimensions: List<kotlin.String>? = null
        public var metadataExtraDimensions: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateStateTemplateRequest = UpdateStateTemplateRequest(this)
    }
}
