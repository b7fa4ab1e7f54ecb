/*
 * Holds two required ARNs in an immutable object that is built only through the mutable Builder.
 * Callers fill the builder through the invoke DSL or copy, and build() passes it to the private
 * constructor, where requireNotNull throws IllegalArgumentException for any field that is still
 * null. correctErrors can first fill nulls with empty strings so that build cannot fail. Equality
 * and hashing both use the two fields.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Configuration information for Amazon Timestream registration.
 */
class TimestreamConfig private constructor(builder: Builder) {
    /**
     * The [TimestreamConfig] object's role ARN.
     */
    val executionRoleArn: kotlin.String = requireNotNull(builder.executionRoleArn) { "A non-null value must be provided for executionRoleArn" }


    /**
     * The [TimestreamConfig] object's Timestream table Arn.
     */
    val timestreamTableArn: kotlin.String = requireNotNull(builder.timestreamTableArn) { "A non-null value must be provided for timestreamTableArn" }

    companion object {
        /**
         * Lets callers write TimestreamConfig { executionRoleArn = ...; timestreamTableArn = ...
         * }, and leaving either field unset throws at build.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iotfleetwise.model.TimestreamConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TimestreamConfig(")
        append("executionRoleArn=$executionRoleArn,")
        append("timestreamTableArn=$timestreamTableArn)")
    }

    /**
     * Combines the two hashes as 31*a + b, which matches equals because it compares the same two
     * fields. For example, hashes 2 and 5 give 67.
     */
    override fun hashCode(): kotlin.Int {
        var result = executionRoleArn.hashCode()
        result = 31 * result + (timestreamTableArn.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.iotfleetwise.model.TimestreamConfig

        if (executionRoleArn != other.executionRoleArn) return false
        if (timestreamTableArn != other.timestreamTableArn) return false

        return true
    }

    /**
     * Copies this [aws.sdk.kotlin.services.iotfleetwise.model.TimestreamConfig] allowing for mutations
     *
     * @param block usage:
     * ```
     * val myCopy = myClass.copy {
     * 	 someProperty = foo
     * 	 someOtherProperty = bar
     * }
     * ```
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iotfleetwise.model.TimestreamConfig = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        /**
         * The [TimestreamConfig] object's role ARN.
         */
        var executionRoleArn: kotlin.String? = null


        /**
         * The [TimestreamConfig] object's Timestream table Arn.
         */
        var timestreamTableArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Seeds a builder with an existing object's values, and copy then applies its block, so
        // unchanged fields carry over.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iotfleetwise.model.TimestreamConfig) : this() {
            executionRoleArn = x.executionRoleArn
            timestreamTableArn = x.timestreamTableArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iotfleetwise.model.TimestreamConfig = TimestreamConfig(this)

        // Replaces null fields with empty strings in place and returns the same builder, so a
        // following build() passes the null checks. Values that are already set are left alone.
        internal fun correctErrors(): Builder {
            if (executionRoleArn == null) executionRoleArn = ""
            if (timestreamTableArn == null) timestreamTableArn = ""
            return this
        }
    }
}
