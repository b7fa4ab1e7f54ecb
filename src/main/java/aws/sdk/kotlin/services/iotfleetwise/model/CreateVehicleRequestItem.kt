/*
 * Carries the same seven fields, with the same three required, as CreateVehicleRequest, but as its
 * own type with its own companion invoke. build() throws IllegalArgumentException for a null
 * vehicleName, modelManifestArn or decoderManifestArn, checked in that order.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateVehicleRequestItem private constructor(builder: Builder) {
    public val vehicleName: kotlin.String = requireNotNull(builder.vehicleName) { "A non-null value must be provided for vehicleName" }
    public val modelManifestArn: kotlin.String = requireNotNull(builder.modelManifestArn) { "A non-null value must be provided for modelManifestArn" }
    public val decoderManifestArn: kotlin.String = requireNotNull(builder.decoderManifestArn) { "A non-null value must be provided for decoderManifestArn" }
    public val attributes: Map<kotlin.String, kotlin.String>? = builder.attributes
    public val associationBehavior: VehicleAssociationBehavior? = builder.associationBehavior
    public val tags: List<Tag>? = builder.tags
    /**
     * stateTemplates holds StateTemplateAssociation values and is null when not assigned, which
     * differs from an empty list.
     */
    public val stateTemplates: List<StateTemplateAssociation>? = builder.stateTemplates

    public companion object {
        /**
         * Example: CreateVehicleRequestItem { vehicleName = "v"; modelManifestArn = "m" } fails in
         * build() because decoderManifestArn is still null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateVehicleRequestItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var vehicleName: kotlin.String? = null
        public var modelManifestArn: kotlin.String? = null
        public var decoderManifestArn: kotlin.String? = null
        public var attributes: Map<kotlin.String, kotlin.String>? = null
        public var associationBehavior: VehicleAssociationBehavior? = null
        public var tags: List<Tag>? = null
        public var stateTemplates: List<StateTemplateAssociation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateVehicleRequestItem = CreateVehicleRequestItem(this)
    }
}
