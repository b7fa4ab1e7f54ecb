/*
 * Wraps one required signal id as an immutable value. The private constructor reads the id from
 * the Builder through requireNotNull, so build throws IllegalArgumentException when id was never
 * set. The string form, equality and hash all depend on id alone.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomDecodingSignal private constructor(builder: Builder) {

    /**
     * Signal ID.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    override fun toString(): kotlin.String = buildString {
        append("CustomDecodingSignal(")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Equal ids give equal hashes, which keeps the hash consistent with equals.
        return id.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomDecodingSignal

        if (id != other.id) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CustomDecodingSignal =
        Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomDecodingSignal =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Signal ID.
         */
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Loads the id of an existing signal, and copy relies on this.
         */
        @PublishedApi
        internal constructor(x: CustomDecodingSignal) : this() {
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): CustomDecodingSignal = CustomDecodingSignal(this)

        /**
         * Gives a null id the empty string so that build cannot fail on it, and leaves an id that
         * is already set unchanged.
         */
        internal fun correctErrors(): Builder {
            if (id == null) {
                id = ""
            }
            return this
        }

    }

}
