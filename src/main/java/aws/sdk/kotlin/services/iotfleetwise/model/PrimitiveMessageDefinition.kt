/*
 * Closed union whose only known variant wraps a Ros2PrimitiveMessageDefinition; SdkUnknown covers
 * any other case.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class PrimitiveMessageDefinition {
    public data class Ros2PrimitiveMessageDefinition(val value: aws.sdk.kotlin.services.iotfleetwise.model.Ros2PrimitiveMessageDefinition) : PrimitiveMessageDefinition()

    public object SdkUnknown : PrimitiveMessageDefinition()
}
