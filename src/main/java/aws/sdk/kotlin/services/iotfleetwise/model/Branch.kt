package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the branch of the signal.
 */
public class Branch private constructor(builder: Builder) {
    /**
     * A comment in addition to the description.
     */
    public val comment: String? = builder.comment

    /**
     * A brief message that explains the deprecation of the branch.
     */
    public val deprecationMessage: String? = builder.deprecationMessage

    /**
     * A brief description of the branch.
     */
    public val description: String? = builder.description

    /**
     * The fully qualified name of the branch, for example `Vehicle.Body`.
     */
    public val fullyQualifiedName: String = requireNotNull(builder.fullyQualifiedName) { "A non-null value must be provided for fullyQualifiedName" }

    /**
     * fullyQualifiedName is the only required field. Building without it throws
     * IllegalArgumentException, while the other fields may stay null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Branch = Builder().apply(block).build()
    }

    /**
     * Null fields print as "null", so an unset field and a field holding the text "null" look the
     * same here.
     */
    override fun toString(): String = buildString {
        append("Branch(")
        append("comment=$comment,")
        append("deprecationMessage=$deprecationMessage,")
        append("description=$description,")
        append("fullyQualifiedName=$fullyQualifiedName")
        append(")")
    }

    /**
     * Fields are folded in the same order that equals compares them. With only fullyQualifiedName
     * set to hash f, the result is 31 * (31 * (31 * 0 + 0) + 0) + f = f.
     */
    override fun hashCode(): Int {
        var result = comment?.hashCode() ?: 0
        result = 31 * result + (deprecationMessage?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (fullyQualifiedName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Branch

        if (comment != other.comment) return false
        if (deprecationMessage != other.deprecationMessage) return false
        if (description != other.description) return false
        if (fullyQualifiedName != other.fullyQualifiedName) return false

        return true
    }

    /**
     * The other fields keep their current values, and only what the block assigns is replaced.
     */
    public fun copy(block: Builder.() -> Unit = {}): Branch = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A comment in addition to the description.
         */
        public var comment: String? = null

        /**
         * A brief message that explains the deprecation of the branch.
         */
        public var deprecationMessage: String? = null

        /**
         * A brief description of the branch.
         */
        public var description: String? = null

        /**
         * The fully qualified name of the branch, for example `Vehicle.Body`.
         */
        public var fullyQualifiedName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Branch) : this() {
            this.comment = x.comment
            this.deprecationMessage = x.deprecationMessage
            this.description = x.description
            this.fullyQualifiedName = x.fullyQualifiedName
        }

        @PublishedApi
        internal fun build(): Branch = Branch(this)

        internal fun correctErrors(): Builder = apply {
            // Only fullyQualifiedName is filled in, with an empty string, so build() cannot fail.
            // The optional fields are left null.
            if (fullyQualifiedName == null) fullyQualifiedName = ""
        }
    }
}
