/*
 * Request to change one vehicle, named by the required vehicleName. It can optionally replace the
 * model and decoder manifest ARNs, change attributes, and add, update or remove state template
 * associations. The companion invoke runs a DSL block and then build(), which throws
 * IllegalArgumentException only when vehicleName is null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateVehicleRequest private constructor(builder: Builder) {
    public val vehicleName: kotlin.String = requireNotNull(builder.vehicleName) { "A non-null value must be provided for vehicleName" }
    public val modelManifestArn: kotlin.String? = builder.modelManifestArn
    public val decoderManifestArn: kotlin.String? = builder.decoderManifestArn
    /**
     * A string-to-string map sent together with attributeUpdateMode, which is Merge, Overwrite or
     * SdkUnknown; both are optional and may be set on their own.
     */
    public val attributes: Map<kotlin.String, kotlin.String>? = builder.attributes
    public val attributeUpdateMode: UpdateMode? = builder.attributeUpdateMode
    /**
     * Adds and updates take StateTemplateAssociation objects, each with its own identifier and
     * optional strategy, while removals take plain strings.
     */
    public val stateTemplatesToAdd: List<StateTemplateAssociation>? = builder.stateTemplatesToAdd
    public val stateTemplatesToUpdate: List<StateTemplateAssociation>? = builder.stateTemplatesToUpdate
    public val stateTemplatesToRemove: List<kotlin.String>? = builder.stateTemplatesToRemove

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateVehicleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var vehicleName: kotlin.String? = null
        public var modelManifestArn: kotlin.String? = null
        public var decoderManifestArn: kotlin.String? = null
        public var attributes: Map<kotlin.String, kotlin.String>? = null
        public var attributeUpdateMode: UpdateMode? = null
        public var stateTemplatesToAdd: List<StateTemplateAssociation>? = null
        public var stateTemplatesToUpdate: List<StateTemplateAssociation>? = null
        public var stateTemplatesToRemove: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateVehicleRequest = UpdateVehicleRequest(this)
    }
}
