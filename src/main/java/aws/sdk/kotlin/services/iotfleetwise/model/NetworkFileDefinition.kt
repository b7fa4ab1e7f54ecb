/*
 * Union of network file formats: CanDbc wraps a CanDbcDefinition, and SdkUnknown stands for any
 * other variant.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class NetworkFileDefinition {
    public data class CanDbc(val value: CanDbcDefinition) : NetworkFileDefinition()

    public object SdkUnknown : NetworkFileDefinition()
}
