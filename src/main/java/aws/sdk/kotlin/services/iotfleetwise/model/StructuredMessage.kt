/*
 * Closed set of message shapes: primitive, list, or struct, plus SdkUnknown for any other shape.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class StructuredMessage {
    /**
     * This is fully qualified because the variant has the same simple name as the class it wraps.
     */
    public data class PrimitiveMessageDefinition(val value: aws.sdk.kotlin.services.iotfleetwise.model.PrimitiveMessageDefinition) : StructuredMessage()
    public data class StructuredMessageListDefinition(val value: aws.sdk.kotlin.services.iotfleetwise.model.StructuredMessageListDefinition) : StructuredMessage()
    /**
     * Struct fields are an ordered list of name and type pairs, and each pair's type is a
     * StructuredMessage again, so shapes nest.
     */
    public data class StructuredMessageDefinition(val value: List<StructuredMessageFieldNameAndDataTypePair>) : StructuredMessage()

    public object SdkUnknown : StructuredMessage()
}
