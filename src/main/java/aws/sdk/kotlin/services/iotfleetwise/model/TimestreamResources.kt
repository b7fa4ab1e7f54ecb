/*
 * Names a Timestream database and table, both required. There is no correctErrors, so build()
 * throws IllegalArgumentException when either name is null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TimestreamResources private constructor(builder: Builder) {
    public val timestreamDatabaseName: kotlin.String = requireNotNull(builder.timestreamDatabaseName) { "A non-null value must be provided for timestreamDatabaseName" }
    /**
     * Only null is rejected, so an empty table name still builds.
     */
    public val timestreamTableName: kotlin.String = requireNotNull(builder.timestreamTableName) { "A non-null value must be provided for timestreamTableName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TimestreamResources = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var timestreamDatabaseName: kotlin.String? = null
        public var timestreamTableName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TimestreamResources = TimestreamResources(this)
    }
}
