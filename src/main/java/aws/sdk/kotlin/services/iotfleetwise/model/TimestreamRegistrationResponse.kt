/*
 * Holds an immutable registration result with three required fields (registrationStatus,
 * timestreamDatabaseName and timestreamTableName) and three optional ones (errorMessage and the
 * two ARNs). Values are set on the mutable Builder through the invoke DSL or copy, and build()
 * hands the builder to the private constructor. There, requireNotNull throws
 * IllegalArgumentException for any required field that is still null, while optional fields pass
 * through as null. correctErrors can fill the required fields first so that build succeeds.
 * toString, hashCode and equals all cover the same six fields.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

class TimestreamRegistrationResponse private constructor(builder: Builder) {
    /**
     * The registration error message if the TimestreamRegistrationResponse registration failed.
     */
    val errorMessage: kotlin.String? = builder.errorMessage


    /**
     * The registration status of the TimestreamRegistrationResponse object.
     */
    val registrationStatus: aws.sdk.kotlin.services.iotfleetwise.model.RegistrationStatus = requireNotNull(builder.registrationStatus) { "A non-null value must be provided for registrationStatus" }


    /**
     * The ARN of the Amazon Timestream database.
     */
    val timestreamDatabaseArn: kotlin.String? = builder.timestreamDatabaseArn


    /**
     * The Amazon Timestream database name.
     */
    val timestreamDatabaseName: kotlin.String = requireNotNull(builder.timestreamDatabaseName) { "A non-null value must be provided for timestreamDatabaseName" }


    /**
     * The ARN of the Amazon Timestream table.
     */
    val timestreamTableArn: kotlin.String? = builder.timestreamTableArn


    /**
     * The Amazon Timestream table name.
     */
    val timestreamTableName: kotlin.String = requireNotNull(builder.timestreamTableName) { "A non-null value must be provided for timestreamTableName" }

    companion object {
        /**
         * Serves as the DSL entry point, where only the three required fields must be set and the
         * rest default to null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iotfleetwise.model.TimestreamRegistrationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TimestreamRegistrationResponse(")
        // Prints every field, including errorMessage, and shows null optional fields as "null".
        append("errorMessage=$errorMessage,")
        append("registrationStatus=$registrationStatus,")
        append("timestreamDatabaseArn=$timestreamDatabaseArn,")
        append("timestreamDatabaseName=$timestreamDatabaseName,")
        append("timestreamTableArn=$timestreamTableArn,")
        append("timestreamTableName=$timestreamTableName)")
    }

    override fun hashCode(): kotlin.Int {
        // Counts null optional fields as 0, and each later step multiplies by 31 and adds the next
        // field's hash in declaration order. For example, a null errorMessage and a status hash of
        // 7 give 0*31+7 = 7 before the database ARN is folded in.
        var result = errorMessage?.hashCode() ?: 0
        result = 31 * result + (registrationStatus.hashCode())
        result = 31 * result + (timestreamDatabaseArn?.hashCode() ?: 0)
        result = 31 * result + (timestreamDatabaseName.hashCode())
        result = 31 * result + (timestreamTableArn?.hashCode() ?: 0)
        result = 31 * result + (timestreamTableName.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, and the field checks below then compare optional
        // fields with ==, so two nulls match.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.iotfleetwise.model.TimestreamRegistrationResponse

        if (errorMessage != other.errorMessage) return false
        // Compares registrationStatus with its own equals, so the result depends on how
        // RegistrationStatus defines equality.
        if (registrationStatus != other.registrationStatus) return false
        if (timestreamDatabaseArn != other.timestreamDatabaseArn) return false
        if (timestreamDatabaseName != other.timestreamDatabaseName) return false
        if (timestreamTableArn != other.timestreamTableArn) return false
        if (timestreamTableName != other.timestreamTableName) return false

        return true
    }

    /**
     * Copies this [aws.sdk.kotlin.services.iotfleetwise.model.TimestreamRegistrationResponse] allowing for mutations
     *
     * @param block usage:
     * ```
     * val myCopy = myClass.copy {
     * 	 someProperty = foo
     * 	 someOtherProperty = bar
     * }
     * ```
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iotfleetwise.model.TimestreamRegistrationResponse = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        /**
         * The registration error message if the TimestreamRegistrationResponse registration failed.
         */
        var errorMessage: kotlin.String? = null


        /**
         * The registration status of the TimestreamRegistrationResponse object.
         */
        var registrationStatus: aws.sdk.kotlin.services.iotfleetwise.model.RegistrationStatus? = null


        /**
         * The ARN of the Amazon Timestream database.
         */
        var timestreamDatabaseArn: kotlin.String? = null


        /**
         * The Amazon Timestream database name.
         */
        var timestreamDatabaseName: kotlin.String? = null


        /**
         * The ARN of the Amazon Timestream table.
         */
        var timestreamTableArn: kotlin.String? = null


        /**
         * The Amazon Timestream table name.
         */
        var timestreamTableName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies all six fields, including nulls, so copy keeps optional values unless its block
        // changes them.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iotfleetwise.model.TimestreamRegistrationResponse) : this() {
            errorMessage = x.errorMessage
            registrationStatus = x.registrationStatus
            timestreamDatabaseArn = x.timestreamDatabaseArn
            timestreamDatabaseName = x.timestreamDatabaseName
            timestreamTableArn = x.timestreamTableArn
            timestreamTableName = x.timestreamTableName
        }

        // Applies no defaults, so the constructor throws IllegalArgumentException if a required
        // field is still null.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iotfleetwise.model.TimestreamRegistrationResponse = TimestreamRegistrationResponse(this)

        // Patches only the required fields: a null status becomes
        // RegistrationStatus.SdkUnknown("no value provided") and the two null names become empty
        // strings. Optional fields stay null because the constructor accepts them, and the method
        // returns this for chaining into build().
        internal fun correctErrors(): Builder {
            if (registrationStatus == null) registrationStatus = aws.sdk.kotlin.services.iotfleetwise.model.RegistrationStatus.SdkUnknown("no value provided")
            if (timestreamDatabaseName == null) timestreamDatabaseName = ""
            if (timestreamTableName == null) timestreamTableName = ""
            return this
        }
    }
}
