/*
 * Names one field of a structured message and gives its type, which may itself be any
 * StructuredMessage, so nested structs are possible. Only fieldName is required, and build()
 * throws IllegalArgumentException when it is null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StructuredMessageFieldNameAndDataTypePair private constructor(builder: Builder) {
    public val fieldName: kotlin.String = requireNotNull(builder.fieldName) { "A non-null value must be provided for fieldName" }
    public val dataType: StructuredMessage? = builder.dataType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StructuredMessageFieldNameAndDataTypePair = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fieldName: kotlin.String? = null
        public var dataType: StructuredMessage? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StructuredMessageFieldNameAndDataTypePair = StructuredMessageFieldNameAndDataTypePair(this)

        /**
         * Replaces a null fieldName with an empty string; dataType stays null because it is
         * optional.
         */
        internal fun correctErrors(): Builder {
            if (fieldName == null) fieldName = ""
            return this
        }
    }
}
