/*
 * Data types a node may carry, as one singleton per wire string covering scalars and their _ARRAY
 * forms, plus SdkUnknown for strings fromValue does not know. value gives the wire string and
 * fromValue maps it back, while toString gives the Kotlin object name.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class NodeDataType {
    /**
     * Declared as kotlin.String because the nested object String shadows the plain name inside
     * this class; an unqualified String here would mean NodeDataType.String.
     */
    public abstract val value: kotlin.String

    /**
     * The Boolean, Double, Float and String objects also shadow the Kotlin types of the same name,
     * which is why value and toString are written with kotlin.String throughout.
     */
    public object Boolean : NodeDataType() {
        override val value: kotlin.String = "BOOLEAN"

        override fun toString(): kotlin.String = "Boolean"
    }

    /**
     * Each _ARRAY object pairs with its scalar; fromValue("BOOLEAN_ARRAY") returns BooleanArray,
     * not Boolean, because the when compares whole strings.
     */
    public object BooleanArray : NodeDataType() {
        override val value: kotlin.String = "BOOLEAN_ARRAY"

        override fun toString(): kotlin.String = "BooleanArray"
    }

    public object Double : NodeDataType() {
        override val value: kotlin.String = "DOUBLE"

        override fun toString(): kotlin.String = "Double"
    }

    public object DoubleArray : NodeDataType() {
        override val value: kotlin.String = "DOUBLE_ARRAY"

        override fun toString(): kotlin.String = "DoubleArray"
    }

    /**
     * FLOAT and DOUBLE are distinct wire values, and fromValue never treats one as the other.
     */
    public object Float : NodeDataType() {
        override val value: kotlin.String = "FLOAT"

        override fun toString(): kotlin.String = "Float"
    }

    public object FloatArray : NodeDataType() {
        override val value: kotlin.String = "FLOAT_ARRAY"

        override fun toString(): kotlin.String = "FloatArray"
    }

    /**
     * Signed and unsigned integer types come in 8, 16, 32 and 64 bit widths, named Int and Uint,
     * each with an array form.
     */
    public object Int16 : NodeDataType() {
        override val value: kotlin.String = "INT16"

        override fun toString(): kotlin.String = "Int16"
    }

    public object Int16Array : NodeDataType() {
        override val value: kotlin.String = "INT16_ARRAY"

        override fun toString(): kotlin.String = "Int16Array"
    }

    public object Int32 : NodeDataType() {
        override val value: kotlin.String = "INT32"

        override fun toString(): kotlin.String = "Int32"
    }

    public object Int32Array : NodeDataType() {
        override val value: kotlin.String = "INT32_ARRAY"

        override fun toString(): kotlin.String = "Int32Array"
    }

    public object Int64 : NodeDataType() {
        override val value: kotlin.String = "INT64"

        override fun toString(): kotlin.String = "Int64"
    }

    public object Int64Array : NodeDataType() {
        override val value: kotlin.String = "INT64_ARRAY"

        override fun toString(): kotlin.String = "Int64Array"
    }

    public object Int8 : NodeDataType() {
        override val value: kotlin.String = "INT8"

        override fun toString(): kotlin.String = "Int8"
    }

    public object Int8Array : NodeDataType() {
        override val value: kotlin.String = "INT8_ARRAY"

        override fun toString(): kotlin.String = "Int8Array"
    }

    public object String : NodeDataType() {
        override val value: kotlin.String = "STRING"

        override fun toString(): kotlin.String = "String"
    }

    public object StringArray : NodeDataType() {
        override val value: kotlin.String = "STRING_ARRAY"

        override fun toString(): kotlin.String = "StringArray"
    }

    /**
     * Struct and StructArray are the last known values fromValue checks; their place in the when
     * does not change any result.
     */
    public object Struct : NodeDataType() {
        override val value: kotlin.String = "STRUCT"

        override fun toString(): kotlin.String = "Struct"
    }

    public object StructArray : NodeDataType() {
        override val value: kotlin.String = "STRUCT_ARRAY"

        override fun toString(): kotlin.String = "StructArray"
    }

    public object Uint16 : NodeDataType() {
        override val value: kotlin.String = "UINT16"

        override fun toString(): kotlin.String = "Uint16"
    }

    public object Uint16Array : NodeDataType() {
        override val value: kotlin.String = "UINT16_ARRAY"

        override fun toString(): kotlin.String = "Uint16Array"
    }

    public object Uint32 : NodeDataType() {
        override val value: kotlin.String = "UINT32"

        override fun toString(): kotlin.String = "Uint32"
    }

    public object Uint32Array : NodeDataType() {
        override val value: kotlin.String = "UINT32_ARRAY"

        override fun toString(): kotlin.String = "Uint32Array"
    }

    public object Uint64 : NodeDataType() {
        override val value: kotlin.String = "UINT64"

        override fun toString(): kotlin.String = "Uint64"
    }

    public object Uint64Array : NodeDataType() {
        override val value: kotlin.String = "UINT64_ARRAY"

        override fun toString(): kotlin.String = "Uint64Array"
    }

    public object Uint8 : NodeDataType() {
        override val value: kotlin.String = "UINT8"

        override fun toString(): kotlin.String = "Uint8"
    }

    public object Uint8Array : NodeDataType() {
        override val value: kotlin.String = "UINT8_ARRAY"

        /**
         * toString prints the object name, so Uint8Array shows as Uint8Array while its value is
         * UINT8_ARRAY; use value for the wire.
         */
        override fun toString(): kotlin.String = "Uint8Array"
    }

    /**
     * UNIX_TIMESTAMP is a type of its own; fromValue never maps it to Int64 or Uint64.
     */
    public object UnixTimestamp : NodeDataType() {
        override val value: kotlin.String = "UNIX_TIMESTAMP"

        override fun toString(): kotlin.String = "UnixTimestamp"
    }

    public object UnixTimestampArray : NodeDataType() {
        override val value: kotlin.String = "UNIX_TIMESTAMP_ARRAY"

        override fun toString(): kotlin.String = "UnixTimestampArray"
    }

    /**
     * Unknown is a known wire value, UNKNOWN, and differs from SdkUnknown: fromValue("UNKNOWN")
     * returns Unknown, while fromValue("UNKNOWN_TYPE") returns SdkUnknown("UNKNOWN_TYPE").
     */
    public object Unknown : NodeDataType() {
        override val value: kotlin.String = "UNKNOWN"

        override fun toString(): kotlin.String = "Unknown"
    }

    /**
     * Because this is a data class, SdkUnknown("X") equals SdkUnknown("X"); the raw string is kept
     * so value can send it back unchanged.
     */
    public data class SdkUnknown(override val value: kotlin.String) : NodeDataType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive lookup over the 29 known strings; the branch order differs from
         * the declaration order but cannot change results, since each string matches only one
         * branch. Input that is not recognised never throws.
         */
        public fun fromValue(value: kotlin.String): NodeDataType = when (value) {
            "INT8" -> Int8
            "UINT8" -> Uint8
            "INT16" -> Int16
            "UINT16" -> Uint16
            "INT32" -> Int32
            "UINT32" -> Uint32
            "INT64" -> Int64
            "UINT64" -> Uint64
            "BOOLEAN" -> Boolean
            "FLOAT" -> Float
            "DOUBLE" -> Double
            "STRING" -> String
            "UNIX_TIMESTAMP" -> UnixTimestamp
            "INT8_ARRAY" -> Int8Array
            "UINT8_ARRAY" -> Uint8Array
            "INT16_ARRAY" -> Int16Array
            "UINT16_ARRAY" -> Uint16Array
            "INT32_ARRAY" -> Int32Array
            "UINT32_ARRAY" -> Uint32Array
            "INT64_ARRAY" -> Int64Array
            "UINT64_ARRAY" -> Uint64Array
            "BOOLEAN_ARRAY" -> BooleanArray
            "FLOAT_ARRAY" -> FloatArray
            "DOUBLE_ARRAY" -> DoubleArray
            "STRING_ARRAY" -> StringArray
            "UNIX_TIMESTAMP_ARRAY" -> UnixTimestampArray
            "UNKNOWN" -> Unknown
            "STRUCT" -> Struct
            "STRUCT_ARRAY" -> StructArray
            else -> SdkUnknown(value)
        }
    }
}
