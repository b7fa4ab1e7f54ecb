/*
 * Lists the capacity kinds a structured message list can have as singletons, plus SdkUnknown for
 * any other string. Each object's value is the upper-case wire text, and its toString is the
 * camel-case name.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class StructuredMessageListType {
    public abstract val value: kotlin.String

    public object DynamicBoundedCapacity : StructuredMessageListType() {
        override val value: kotlin.String = "DYNAMIC_BOUNDED_CAPACITY"

        override fun toString(): kotlin.String = "DynamicBoundedCapacity"
    }

    public object DynamicUnboundedCapacity : StructuredMessageListType() {
        override val value: kotlin.String = "DYNAMIC_UNBOUNDED_CAPACITY"

        override fun toString(): kotlin.String = "DynamicUnboundedCapacity"
    }

    public object FixedCapacity : StructuredMessageListType() {
        override val value: kotlin.String = "FIXED_CAPACITY"

        override fun toString(): kotlin.String = "FixedCapacity"
    }

    public data class SdkUnknown(override val value: kotlin.String) : StructuredMessageListType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact string match: "FIXED_CAPACITY" gives FixedCapacity, while "FIXED" or
         * "fixed_capacity" becomes SdkUnknown carrying that text, so unlisted values survive the
         * round trip through value.
         */
        public fun fromValue(value: kotlin.String): StructuredMessageListType = when (value) {
            "FIXED_CAPACITY" -> FixedCapacity
            "DYNAMIC_UNBOUNDED_CAPACITY" -> DynamicUnboundedCapacity
            "DYNAMIC_BOUNDED_CAPACITY" -> DynamicBoundedCapacity
            else -> SdkUnknown(value)
        }
    }
}
