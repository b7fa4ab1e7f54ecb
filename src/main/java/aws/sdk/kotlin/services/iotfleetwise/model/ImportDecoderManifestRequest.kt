/*
 * Holds the input for importing network files into a decoder manifest: a name and a list of
 * NetworkFileDefinition entries. Neither field is checked, so build succeeds even when either one
 * is null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImportDecoderManifestRequest private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val networkFileDefinitions: List<NetworkFileDefinition>? = builder.networkFileDefinitions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ImportDecoderManifestRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var networkFileDefinitions: List<NetworkFileDefinition>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImportDecoderManifestRequest = ImportDecoderManifestRequest(this)
    }
}
