/*
 * A closed union that holds exactly one of two collection scheme models. Each variant wraps the
 * model class of the same name, and SdkUnknown carries no data.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class CollectionScheme {
    public data class TimeBasedCollectionScheme(val value: aws.sdk.kotlin.services.iotfleetwise.model.TimeBasedCollectionScheme) : CollectionScheme()
    public data class ConditionBasedCollectionScheme(val value: aws.sdk.kotlin.services.iotfleetwise.model.ConditionBasedCollectionScheme) : CollectionScheme()

    public object SdkUnknown : CollectionScheme()
}
