/*
 * Request to change an existing decoder manifest, named by its one required field. The other
 * fields are optional change sets: signal decoders and network interfaces can each be added,
 * updated or removed, and a new status or a default for unmapped signals can be given. The
 * companion invoke runs a DSL block and then build(), which throws IllegalArgumentException only
 * when name is null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDecoderManifestRequest private constructor(builder: Builder) {
    /**
     * Required; every other field may stay null and is kept as null.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val description: kotlin.String? = builder.description
    /**
     * Adds and updates take full SignalDecoder objects, while removals take plain strings, so the
     * two kinds of list are built differently.
     */
    public val signalDecodersToAdd: List<SignalDecoder>? = builder.signalDecodersToAdd
    public val signalDecodersToUpdate: List<SignalDecoder>? = builder.signalDecodersToUpdate
    public val signalDecodersToRemove: List<kotlin.String>? = builder.signalDecodersToRemove
    /**
     * Network interfaces follow the same add, update and remove split: objects for add and update,
     * strings for removal.
     */
    public val networkInterfacesToAdd: List<NetworkInterface>? = builder.networkInterfacesToAdd
    public val networkInterfacesToUpdate: List<NetworkInterface>? = builder.networkInterfacesToUpdate
    public val networkInterfacesToRemove: List<kotlin.String>? = builder.networkInterfacesToRemove
    public val status: ManifestStatus? = builder.status
    public val defaultForUnmappedSignals: DefaultForUnmappedSignalsType? = builder.defaultForUnmappedSignals

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateDecoderManifestRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var description: kotlin.String? = null
        public var signalDecodersToAdd: List<SignalDecoder>? = null
        public var signalDecodersToUpdate: List<SignalDecoder>? = null
        public var signalDecodersToRemove: List<kotlin.String>? = null
        public var networkInterfacesToAdd: List<NetworkInterface>? = null
        public var networkInterfacesToUpdate: List<NetworkInterface>? = null
        public var networkInterfacesToRemove: List<kotlin.String>? = null
        public var status: ManifestStatus? = null
        public var defaultForUnmappedSignals: DefaultForUnmappedSignalsType? = null

        @PublishedApi
        internal constructor()

        /**
         * Nothing checks the lists against each other here, so the same entry may appear in
         * several of them.
         */
        @PublishedApi
        internal fun build(): UpdateDecoderManifestRequest = UpdateDecoderManifestRequest(this)
    }
}
