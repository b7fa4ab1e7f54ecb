/*
 * Maps the string codes for why a signal decoder failed to a closed set of Kotlin values and back.
 * Each known code is a singleton object whose value holds the exact wire string; any other string
 * is kept in SdkUnknown, so unrecognized codes still round-trip instead of failing. fromValue goes
 * from text to object, value goes back to text, and values lists the known singletons. The only
 * shared state is the lazily built list in the companion.
 */
package aws.sdk.kotlin.services.iotfleetwise.model

sealed class SignalDecoderFailureReason {
    /**
     * The exact wire string. For every known object, fromValue(value) returns that same object, so
     * the two must change together when a case is added or renamed.
     */
    abstract val value: kotlin.String

    object CanSignalInfoIsNull : SignalDecoderFailureReason() {
        override val value: kotlin.String = "CAN_SIGNAL_INFO_IS_NULL"

        /**
         * toString gives the Kotlin name, not the wire code: logging prints CanSignalInfoIsNull
         * while value yields CAN_SIGNAL_INFO_IS_NULL. Serializing code should read value, not
         * toString.
         */
        override fun toString(): kotlin.String = "CanSignalInfoIsNull"
    }

    object ConflictingSignal : SignalDecoderFailureReason() {
        override val value: kotlin.String = "CONFLICTING_SIGNAL"

        override fun toString(): kotlin.String = "ConflictingSignal"
    }

    object CustomDecodingSignalInfoIsNull : SignalDecoderFailureReason() {
        override val value: kotlin.String = "CUSTOM_DECODING_SIGNAL_INFO_IS_NULL"

        override fun toString(): kotlin.String = "CustomDecodingSignalInfoIsNull"
    }

    object DuplicateSignal : SignalDecoderFailureReason() {
        override val value: kotlin.String = "DUPLICATE_SIGNAL"

        override fun toString(): kotlin.String = "DuplicateSignal"
    }

    object EmptyMessageSignal : SignalDecoderFailureReason() {
        override val value: kotlin.String = "EMPTY_MESSAGE_SIGNAL"

        override fun toString(): kotlin.String = "EmptyMessageSignal"
    }

    object MessageSignalInfoIsNull : SignalDecoderFailureReason() {
        override val value: kotlin.String = "MESSAGE_SIGNAL_INFO_IS_NULL"

        override fun toString(): kotlin.String = "MessageSignalInfoIsNull"
    }

    object NetworkInterfaceTypeIncompatibleWithSignalDecoderType : SignalDecoderFailureReason() {
        override val value: kotlin.String = "NETWORK_INTERFACE_TYPE_INCOMPATIBLE_WITH_SIGNAL_DECODER_TYPE"

        override fun toString(): kotlin.String = "NetworkInterfaceTypeIncompatibleWithSignalDecoderType"
    }

    object NoDecoderInfoForSignalInModel : SignalDecoderFailureReason() {
        override val value: kotlin.String = "NO_DECODER_INFO_FOR_SIGNAL_IN_MODEL"

        override fun toString(): kotlin.String = "NoDecoderInfoForSignalInModel"
    }

    object NoSignalInCatalogForDecoderSignal : SignalDecoderFailureReason() {
        override val value: kotlin.String = "NO_SIGNAL_IN_CATALOG_FOR_DECODER_SIGNAL"

        override fun toString(): kotlin.String = "NoSignalInCatalogForDecoderSignal"
    }

    object ObdSignalInfoIsNull : SignalDecoderFailureReason() {
        override val value: kotlin.String = "OBD_SIGNAL_INFO_IS_NULL"

        override fun toString(): kotlin.String = "ObdSignalInfoIsNull"
    }

    object SignalDecoderIncompatibleWithSignalCatalog : SignalDecoderFailureReason() {
        override val value: kotlin.String = "SIGNAL_DECODER_INCOMPATIBLE_WITH_SIGNAL_CATALOG"

        override fun toString(): kotlin.String = "SignalDecoderIncompatibleWithSignalCatalog"
    }

    object SignalDecoderTypeIncompatibleWithMessageSignalType : SignalDecoderFailureReason() {
        override val value: kotlin.String = "SIGNAL_DECODER_TYPE_INCOMPATIBLE_WITH_MESSAGE_SIGNAL_TYPE"

        override fun toString(): kotlin.String = "SignalDecoderTypeIncompatibleWithMessageSignalType"
    }

    object SignalNotAssociatedWithNetworkInterface : SignalDecoderFailureReason() {
        override val value: kotlin.String = "SIGNAL_NOT_ASSOCIATED_WITH_NETWORK_INTERFACE"

        override fun toString(): kotlin.String = "SignalNotAssociatedWithNetworkInterface"
    }

    object SignalNotInModel : SignalDecoderFailureReason() {
        override val value: kotlin.String = "SIGNAL_NOT_IN_MODEL"

        override fun toString(): kotlin.String = "SignalNotInModel"
    }

    object SignalToAddAlreadyExists : SignalDecoderFailureReason() {
        override val value: kotlin.String = "SIGNAL_TO_ADD_ALREADY_EXISTS"

        override fun toString(): kotlin.String = "SignalToAddAlreadyExists"
    }

    object StructSizeMismatch : SignalDecoderFailureReason() {
        override val value: kotlin.String = "STRUCT_SIZE_MISMATCH"

        override fun toString(): kotlin.String = "StructSizeMismatch"
    }

    /**
     * As a data class, two SdkUnknown values with equal strings compare equal.
     * SdkUnknown("DUPLICATE_SIGNAL") built directly is still not equal to DuplicateSignal, so
     * build instances through fromValue to get the singleton.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SignalDecoderFailureReason() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive. "DUPLICATE_SIGNAL" yields DuplicateSignal, while
         * "duplicate_signal" or an empty string falls to else and becomes SdkUnknown carrying that
         * text unchanged. Branch order has no effect, since each literal is distinct.
         */
        fun fromValue(value: kotlin.String): SignalDecoderFailureReason = when (value) {
            "NETWORK_INTERFACE_TYPE_INCOMPATIBLE_WITH_SIGNAL_DECODER_TYPE" -> NetworkInterfaceTypeIncompatibleWithSignalDecoderType
            "CAN_SIGNAL_INFO_IS_NULL" -> CanSignalInfoIsNull
            "SIGNAL_DECODER_INCOMPATIBLE_WITH_SIGNAL_CATALOG" -> SignalDecoderIncompatibleWithSignalCatalog
            "NO_DECODER_INFO_FOR_SIGNAL_IN_MODEL" -> NoDecoderInfoForSignalInModel
            "SIGNAL_TO_ADD_ALREADY_EXISTS" -> SignalToAddAlreadyExists
            "SIGNAL_NOT_IN_MODEL" -> SignalNotInModel
            "NO_SIGNAL_IN_CATALOG_FOR_DECODER_SIGNAL" -> NoSignalInCatalogForDecoderSignal
            "DUPLICATE_SIGNAL" -> DuplicateSignal
            "SIGNAL_DECODER_TYPE_INCOMPATIBLE_WITH_MESSAGE_SIGNAL_TYPE" -> SignalDecoderTypeIncompatibleWithMessageSignalType
            "EMPTY_MESSAGE_SIGNAL" -> EmptyMessageSignal
            "STRUCT_SIZE_MISMATCH" -> StructSizeMismatch
            "MESSAGE_SIGNAL_INFO_IS_NULL" -> MessageSignalInfoIsNull
            "SIGNAL_NOT_ASSOCIATED_WITH_NETWORK_INTERFACE" -> SignalNotAssociatedWithNetworkInterface
            "OBD_SIGNAL_INFO_IS_NULL" -> ObdSignalInfoIsNull
            "CONFLICTING_SIGNAL" -> ConflictingSignal
            "CUSTOM_DECODING_SIGNAL_INFO_IS_NULL" -> CustomDecodingSignalInfoIsNull
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same cached list on every call. SdkUnknown is never in it, so a reason that
         * fromValue could not recognize will not be found here.
         */
        fun values(): List<SignalDecoderFailureReason> = values

        /**
         * Built on first access; lazy synchronizes by default, so concurrent first callers share
         * one list. It holds the sixteen objects in alphabetical order of their names, not the
         * order fromValue tests them. A new object must be added both here and in fromValue.
         */
        private val values: List<SignalDecoderFailureReason> by lazy {
            listOf(
                CanSignalInfoIsNull,
                ConflictingSignal,
                CustomDecodingSignalInfoIsNull,
                DuplicateSignal,
                EmptyMessageSignal,
                MessageSignalInfoIsNull,
                NetworkInterfaceTypeIncompatibleWithSignalDecoderType,
                NoDecoderInfoForSignalInModel,
                NoSignalInCatalogForDecoderSignal,
                ObdSignalInfoIsNull,
                SignalDecoderIncompatibleWithSignalCatalog,
                SignalDecoderTypeIncompatibleWithMessageSignalType,
                SignalNotAssociatedWithNetworkInterface,
                SignalNotInModel,
                SignalToAddAlreadyExists,
                StructSizeMismatch,
            )
        }
    }
}
