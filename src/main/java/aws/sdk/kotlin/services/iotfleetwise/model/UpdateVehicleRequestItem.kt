package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable, and built only through Builder. build() throws IllegalArgumentException when
 * vehicleName is null, so every instance has a vehicleName.
 */
public class UpdateVehicleRequestItem private constructor(builder: Builder) {
    /**
     * How the given attributes are applied to the vehicle's existing attributes.
     */
    public val attributeUpdateMode: UpdateMode? = builder.attributeUpdateMode

    /**
     * List of vehicle attributes to associate with a vehicle.
     */
    public val attributes: Map<String, kotlin.String>? = builder.attributes

    /**
     * The Amazon Resource Name (ARN) of a decoder manifest associated with the vehicle to update.
     */
    public val decoderManifestArn: String? = builder.decoderManifestArn

    /**
     * The Amazon Resource Name (ARN) of a vehicle model (model manifest) associated with the vehicle to update.
     */
    public val modelManifestArn: String? = builder.modelManifestArn

    /**
     * State templates to add to the vehicle.
     */
    public val stateTemplatesToAdd: List<StateTemplateAssociation>? = builder.stateTemplatesToAdd

    /**
     * State templates to remove from the vehicle.
     */
    public val stateTemplatesToRemove: List<kotlin.String>? = builder.stateTemplatesToRemove

    /**
     * The state templates to associate with the vehicle.
     */
    public val stateTemplatesToUpdate: List<StateTemplateAssociation>? = builder.stateTemplatesToUpdate

    /**
     * The unique ID of the vehicle to update.
     */
    public val vehicleName: String = requireNotNull(builder.vehicleName) { "A non-null value must be provided for vehicleName" }

    public companion object {
        /**
         * Lets callers write UpdateVehicleRequestItem { vehicleName = ... }. Throws if the block
         * leaves vehicleName null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateVehicleRequestItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateVehicleRequestItem(")
        append("attributeUpdateMode=$attributeUpdateMode,")
        append("attributes=$attributes,")
        append("decoderManifestArn=$decoderManifestArn,")
        append("modelManifestArn=$modelManifestArn,")
        append("stateTemplatesToAdd=$stateTemplatesToAdd,")
        append("stateTemplatesToRemove=$stateTemplatesToRemove,")
        append("stateTemplatesToUpdate=$stateTemplatesToUpdate,")
        append("vehicleName=$vehicleName")
        append(")")
    }

    /**
     * Combines the same eight fields that equals() compares, in declaration order, with each null
     * counted as 0, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = attributeUpdateMode?.hashCode() ?: 0
        result = 31 * result + (attributes?.hashCode() ?: 0)
        result = 31 * result + (decoderManifestArn?.hashCode() ?: 0)
        result = 31 * result + (modelManifestArn?.hashCode() ?: 0)
        result = 31 * result + (stateTemplatesToAdd?.hashCode() ?: 0)
        result = 31 * result + (stateTemplatesToRemove?.hashCode() ?: 0)
        result = 31 * result + (stateTemplatesToUpdate?.hashCode() ?: 0)
        result = 31 * result + (vehicleName.hashCode())
        return result
    }

    /**
     * Classes must match exactly. List fields compare element by element in order, so the same
     * templates in another order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateVehicleRequestItem

        if (attributeUpdateMode != other.attributeUpdateMode) return false
        if (attributes != other.attributes) return false
        if (decoderManifestArn != other.decoderManifestArn) return false
        if (modelManifestArn != other.modelManifestArn) return false
        if (stateTemplatesToAdd != other.stateTemplatesToAdd) return false
        if (stateTemplatesToRemove != other.stateTemplatesToRemove) return false
        if (stateTemplatesToUpdate != other.stateTemplatesToUpdate) return false
        if (vehicleName != other.vehicleName) return false

        return true
    }

    /**
     * Starts from a builder holding this item's values, applies block, then builds. Maps and lists
     * are passed by reference, so the copy shares them with this item.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateVehicleRequestItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * How the given attributes are applied to the vehicle's existing attributes.
         */
        public var attributeUpdateMode: UpdateMode? = null

        /**
         * List of vehicle attributes to associate with a vehicle.
         */
        public var attributes: Map<String, kotlin.String>? = null

        /**
         * The Amazon Resource Name (ARN) of a decoder manifest associated with the vehicle to update.
         */
        public var decoderManifestArn: String? = null

        /**
         * The Amazon Resource Name (ARN) of a vehicle model (model manifest) associated with the vehicle to update.
         */
        public var modelManifestArn: String? = null

        /**
         * State templates to add to the vehicle.
         */
        public var stateTemplatesToAdd: List<StateTemplateAssociation>? = null

        /**
         * State templates to remove from the vehicle.
         */
        public var stateTemplatesToRemove: List<kotlin.String>? = null

        /**
         * The state templates to associate with the vehicle.
         */
        public var stateTemplatesToUpdate: List<StateTemplateAssociation>? = null

        /**
         * The unique ID of the vehicle to update.
         */
        public var vehicleName: String? = null

        @PublishedApi
        internal constructor()

        // Marked PublishedApi because the public inline copy() calls this internal constructor,
        // and inlined code may only reach internal members marked this way.
        @PublishedApi
        internal constructor(x: UpdateVehicleRequestItem) : this() {
            this.attributeUpdateMode = x.attributeUpdateMode
            this.attributes = x.attributes
            this.decoderManifestArn = x.decoderManifestArn
            this.modelManifestArn = x.modelManifestArn
            this.stateTemplatesToAdd = x.stateTemplatesToAdd
            this.stateTemplatesToRemove = x.stateTemplatesToRemove
            this.stateTemplatesToUpdate = x.stateTemplatesToUpdate
            this.vehicleName = x.vehicleName
        }

        // Called from the inline invoke() and copy(), hence PublishedApi. This is where the
        // vehicleName check runs.
        @PublishedApi
        internal fun build(): UpdateVehicleRequestItem = UpdateVehicleRequestItem(this)

        // Replaces a null vehicleName so that build() passes its requireNotNull check. The other
        // fields stay null as they are.
        internal fun correctErrors(): Builder {
            if (vehicleName == null) vehicleName = ""
            return this
        }
    }
}
