/*
 * Closed set of update strategies; each variant wraps one strategy value, and SdkUnknown stands
 * for any variant not listed here.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class StateTemplateUpdateStrategy {
    public data class Periodic(val value: PeriodicStateTemplateUpdateStrategy) : StateTemplateUpdateStrategy()
    public data class OnChange(val value: OnChangeStateTemplateUpdateStrategy) : StateTemplateUpdateStrategy()

    public object SdkUnknown : StateTemplateUpdateStrategy()
}
