/*
 * Wraps one required interface name as an immutable value. build passes the Builder to the private
 * constructor, where requireNotNull throws IllegalArgumentException if name is still null. equals
 * and hashCode use only name, so they stay consistent with each other.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomDecodingInterface private constructor(builder: Builder) {

    /**
     * The interface name.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    override fun toString(): kotlin.String = buildString {
        append("CustomDecodingInterface(")
        append("name=$name")
        append(")")
    }

    /**
     * Uses only the name hash, matching equals, which compares only name.
     */
    override fun hashCode(): kotlin.Int {
        return name.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomDecodingInterface

        if (name != other.name) return false

        return true
    }

    /**
     * The seeded Builder already holds a non-null name, so build succeeds unless the block sets
     * name back to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CustomDecodingInterface =
        Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomDecodingInterface =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The interface name.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CustomDecodingInterface) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): CustomDecodingInterface = CustomDecodingInterface(this)

        /**
         * Puts an empty string in place of a null name so that a later build does not throw, and
         * keeps any name already set.
         */
        internal fun correctErrors(): Builder {
            if (name == null) {
                name = ""
            }
            return this
        }

    }

}
