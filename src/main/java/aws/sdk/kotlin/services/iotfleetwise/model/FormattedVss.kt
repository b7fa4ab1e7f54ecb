/*
 * A sealed union for the VSS input: VssJson wraps a JSON string, and SdkUnknown carries no data.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class FormattedVss {
    public data class VssJson(val value: kotlin.String) : FormattedVss()

    public object SdkUnknown : FormattedVss()
}
