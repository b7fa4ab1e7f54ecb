/*
 * Reads a JSON object into a SignalInformation by mapping the keys dataPartitionId,
 * maxSampleCount, minimumSamplingIntervalMs and name onto a builder. The field descriptors are
 * registered in one object descriptor. The struct reader then reports which registered field comes
 * next, and each match is read with the matching string or long reader before the builder is
 * finished.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.SignalInformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSignalInformationDocument(deserializer: Deserializer): SignalInformation {
    val builder = SignalInformation.Builder()
    val DATAPARTITIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataPartitionId"))
    val MAXSAMPLECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("maxSampleCount"))
    val MINIMUMSAMPLINGINTERVALMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("minimumSamplingIntervalMs"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // findNextFieldIndex reports positions against this object descriptor, so the when branches
    // below compare against the indexes it assigns to the registered fields.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAPARTITIONID_DESCRIPTOR)
        field(MAXSAMPLECOUNT_DESCRIPTOR)
        field(MINIMUMSAMPLINGINTERVALMS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATAPARTITIONID_DESCRIPTOR.index -> builder.dataPartitionId = deserializeString()
                MAXSAMPLECOUNT_DESCRIPTOR.index -> builder.maxSampleCount = deserializeLong()
                MINIMUMSAMPLINGINTERVALMS_DESCRIPTOR.index -> builder.minimumSamplingIntervalMs = deserializeLong()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A null index means the object has ended. Keys not declared above go to skipValue
                // and are dropped, and a key seen twice keeps the value read last.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so fields absent from the input are still at their builder
    // defaults when correctErrors and build() see them.
    builder.correctErrors()
    return builder.build()
}
