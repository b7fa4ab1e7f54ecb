/*
 * Writes a SignalInformation as a JSON object using the same four JSON names that the matching
 * deserializer reads, so its output can be read back field for field. The name is passed to the
 * struct writer as it is. maxSampleCount, minimumSamplingIntervalMs and dataPartitionId are
 * written only when non-null, so an absent value produces no key rather than a JSON null.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.SignalInformation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSignalInformationDocument(serializer: Serializer, input: SignalInformation) {
    val DATAPARTITIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataPartitionId"))
    val MAXSAMPLECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("maxSampleCount"))
    val MINIMUMSAMPLINGINTERVALMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("minimumSamplingIntervalMs"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAPARTITIONID_DESCRIPTOR)
        field(MAXSAMPLECOUNT_DESCRIPTOR)
        field(MINIMUMSAMPLINGINTERVALMS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys come out in call order, not descriptor order: a value with all four fields set
        // yields name, maxSampleCount, minimumSamplingIntervalMs, then dataPartitionId.
        field(NAME_DESCRIPTOR, input.name)
        input.maxSampleCount?.let { field(MAXSAMPLECOUNT_DESCRIPTOR, it) }
        input.minimumSamplingIntervalMs?.let { field(MINIMUMSAMPLINGINTERVALMS_DESCRIPTOR, it) }
        input.dataPartitionId?.let { field(DATAPARTITIONID_DESCRIPTOR, it) }
    }
}
