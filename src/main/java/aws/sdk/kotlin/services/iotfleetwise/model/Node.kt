/*
 * Union of the node kinds that the node listing responses return, with SdkUnknown for any variant
 * not listed here.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class Node {
    /**
     * Variant names shadow the model classes they wrap, so each wrapped type is written fully
     * qualified; Property wraps CustomProperty.
     */
    public data class Branch(val value: aws.sdk.kotlin.services.iotfleetwise.model.Branch) : Node()
    public data class Sensor(val value: aws.sdk.kotlin.services.iotfleetwise.model.Sensor) : Node()
    public data class Actuator(val value: aws.sdk.kotlin.services.iotfleetwise.model.Actuator) : Node()
    public data class Attribute(val value: aws.sdk.kotlin.services.iotfleetwise.model.Attribute) : Node()
    public data class Property(val value: aws.sdk.kotlin.services.iotfleetwise.model.CustomProperty) : Node()

    public object SdkUnknown : Node()
}
