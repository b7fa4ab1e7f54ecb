/*
 * Holds an IAM role ARN as an input value. It is built through the companion invoke block, and
 * build throws IllegalArgumentException when roleArn is left null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IamResources private constructor(builder: Builder) {
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IamResources = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IamResources = IamResources(this)
    }
}
