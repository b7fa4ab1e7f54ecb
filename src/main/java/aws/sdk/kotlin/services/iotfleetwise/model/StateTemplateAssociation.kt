/*
 * Describes one state template linked to a target: a required identifier plus an optional update
 * strategy. The companion invoke runs the caller's block on a new Builder and then calls build(),
 * which throws IllegalArgumentException if identifier is still null.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StateTemplateAssociation private constructor(builder: Builder) {
    public val identifier: kotlin.String = requireNotNull(builder.identifier) { "A non-null value must be provided for identifier" }
    public val stateTemplateUpdateStrategy: StateTemplateUpdateStrategy? = builder.stateTemplateUpdateStrategy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StateTemplateAssociation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var identifier: kotlin.String? = null
        public var stateTemplateUpdateStrategy: StateTemplateUpdateStrategy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StateTemplateAssociation = StateTemplateAssociation(this)

        /**
         * Puts an empty string in a null identifier so a later build() cannot throw; the optional
         * strategy stays null.
         */
        internal fun correctErrors(): Builder {
            if (identifier == null) identifier = ""
            return this
        }
    }
}
