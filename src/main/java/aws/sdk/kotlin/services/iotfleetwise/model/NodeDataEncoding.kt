/*
 * Node data encodings: BINARY and TYPED map to singletons, and every other wire string is kept
 * inside SdkUnknown.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class NodeDataEncoding {
    public abstract val value: kotlin.String

    public object Binary : NodeDataEncoding() {
        override val value: kotlin.String = "BINARY"

        override fun toString(): kotlin.String = "Binary"
    }

    public object Typed : NodeDataEncoding() {
        override val value: kotlin.String = "TYPED"

        override fun toString(): kotlin.String = "Typed"
    }

    public data class SdkUnknown(override val value: kotlin.String) : NodeDataEncoding() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive: fromValue("TYPED") is Typed, but fromValue("Typed") yields
         * SdkUnknown("Typed"), even though Typed.toString() also prints Typed.
         */
        public fun fromValue(value: kotlin.String): NodeDataEncoding = when (value) {
            "BINARY" -> Binary
            "TYPED" -> Typed
            else -> SdkUnknown(value)
        }
    }
}
