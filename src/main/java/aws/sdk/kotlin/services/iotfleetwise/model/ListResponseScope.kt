/*
 * Closed set of list response scopes, with MetadataOnly as the single known value and SdkUnknown
 * keeping any other raw string.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class ListResponseScope {
    public abstract val value: kotlin.String

    public object MetadataOnly : ListResponseScope() {
        override val value: kotlin.String = "METADATA_ONLY"

        override fun toString(): kotlin.String = "MetadataOnly"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ListResponseScope() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
