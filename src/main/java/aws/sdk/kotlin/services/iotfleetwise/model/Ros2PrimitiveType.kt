/*
 * Converts ROS 2 primitive type names to typed values and back. Each known name has a singleton
 * whose value is the wire string and whose toString is its Kotlin name. SdkUnknown wraps any
 * string that is not in the list. fromValue picks the singleton by exact match, so value on the
 * result always returns the input.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class Ros2PrimitiveType {
    /**
     * This is written as kotlin.String throughout because the nested object String shadows the
     * standard type inside this class; Byte and Char shadow theirs the same way.
     */
    public abstract val value: kotlin.String

    public object Bool : Ros2PrimitiveType() {
        override val value: kotlin.String = "BOOL"

        override fun toString(): kotlin.String = "Bool"
    }

    public object Byte : Ros2PrimitiveType() {
        override val value: kotlin.String = "BYTE"

        override fun toString(): kotlin.String = "Byte"
    }

    public object Char : Ros2PrimitiveType() {
        override val value: kotlin.String = "CHAR"

        override fun toString(): kotlin.String = "Char"
    }

    public object Float32 : Ros2PrimitiveType() {
        override val value: kotlin.String = "FLOAT32"

        override fun toString(): kotlin.String = "Float32"
    }

    public object Float64 : Ros2PrimitiveType() {
        override val value: kotlin.String = "FLOAT64"

        override fun toString(): kotlin.String = "Float64"
    }

    public object Int16 : Ros2PrimitiveType() {
        override val value: kotlin.String = "INT16"

        override fun toString(): kotlin.String = "Int16"
    }

    public object Int32 : Ros2PrimitiveType() {
        override val value: kotlin.String = "INT32"

        override fun toString(): kotlin.String = "Int32"
    }

    public object Int64 : Ros2PrimitiveType() {
        override val value: kotlin.String = "INT64"

        override fun toString(): kotlin.String = "Int64"
    }

    public object Int8 : Ros2PrimitiveType() {
        override val value: kotlin.String = "INT8"

        override fun toString(): kotlin.String = "Int8"
    }

    public object String : Ros2PrimitiveType() {
        override val value: kotlin.String = "STRING"

        override fun toString(): kotlin.String = "String"
    }

    public object Uint16 : Ros2PrimitiveType() {
        override val value: kotlin.String = "UINT16"

        override fun toString(): kotlin.String = "Uint16"
    }

    public object Uint32 : Ros2PrimitiveType() {
        override val value: kotlin.String = "UINT32"

        override fun toString(): kotlin.String = "Uint32"
    }

    public object Uint64 : Ros2PrimitiveType() {
        override val value: kotlin.String = "UINT64"

        override fun toString(): kotlin.String = "Uint64"
    }

    public object Uint8 : Ros2PrimitiveType() {
        override val value: kotlin.String = "UINT8"

        override fun toString(): kotlin.String = "Uint8"
    }

    public object Wstring : Ros2PrimitiveType() {
        override val value: kotlin.String = "WSTRING"

        override fun toString(): kotlin.String = "Wstring"
    }

    /**
     * As a data class, SdkUnknown("X") equals another SdkUnknown("X") and prints as SdkUnknown(X).
     */
    public data class SdkUnknown(override val value: kotlin.String) : Ros2PrimitiveType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The lookup is case-sensitive: "INT8" returns Int8, while "int8" or " INT8" returns
         * SdkUnknown carrying that exact string. Adding a type needs both a new object and a
         * branch here; otherwise the new name parses as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): Ros2PrimitiveType = when (value) {
            "BOOL" -> Bool
            "BYTE" -> Byte
            "CHAR" -> Char
            "FLOAT32" -> Float32
            "FLOAT64" -> Float64
            "INT8" -> Int8
            "UINT8" -> Uint8
            "INT16" -> Int16
            "UINT16" -> Uint16
            "INT32" -> Int32
            "UINT32" -> Uint32
            "INT64" -> Int64
            "UINT64" -> Uint64
            "STRING" -> String
            "WSTRING" -> Wstring
            else -> SdkUnknown(value)
        }
    }
}
