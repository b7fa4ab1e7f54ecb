/*
 * Closed union of fetch configurations: a time-based or a condition-based wrapper, with SdkUnknown
 * for anything else.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class SignalFetchConfig {
    public data class TimeBased(val value: TimeBasedSignalFetchConfig) : SignalFetchConfig()
    public data class ConditionBased(val value: ConditionBasedSignalFetchConfig) : SignalFetchConfig()

    public object SdkUnknown : SignalFetchConfig()
}
