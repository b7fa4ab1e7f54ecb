package aws.sdk.kotlin.services.iotfleetwise.model

/**
 * Each value is that signal type's companion singleton itself. All four follow one naming pattern.
 */
internal val awsSdkKotlinServicesIotFleetwiseModelCanSignalDslBuilderRef: CanSignal.Companion = CanSignal

internal val awsSdkKotlinServicesIotFleetwiseModelCustomDecodingSignalDslBuilderRef: CustomDecodingSignal.Companion = CustomDecodingSignal

internal val awsSdkKotlinServicesIotFleetwiseModelMessageSignalDslBuilderRef: MessageSignal.Companion = MessageSignal

internal val awsSdkKotlinServicesIotFleetwiseModelObdSignalDslBuilderRef: ObdSignal.Companion = ObdSignal
