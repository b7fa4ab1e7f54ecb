/*
 * Two modes, Merge and Overwrite, plus SdkUnknown for other text. Here value and toString are the
 * same mixed-case word, and there is no companion fromValue, unlike the other enums shown here.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

public sealed class UpdateMode {
    public abstract val value: kotlin.String

    public object Merge : UpdateMode() {
        override val value: kotlin.String = "Merge"

        override fun toString(): kotlin.String = "Merge"
    }

    public object Overwrite : UpdateMode() {
        override val value: kotlin.String = "Overwrite"

        override fun toString(): kotlin.String = "Overwrite"
    }

    public data class SdkUnknown(override val value: kotlin.String) : UpdateMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
