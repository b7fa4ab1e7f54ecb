/*
 * Reads one JSON object into a NodeCounts value. Five integer field descriptors, keyed by their
 * JSON names, are registered in an object descriptor. A loop then asks the deserializer which
 * known field comes next and stores that integer in the builder. The result is built once the
 * object ends.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.NodeCounts
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNodeCountsDocument(deserializer: Deserializer): NodeCounts {
    val builder = NodeCounts.Builder()
    val TOTALACTUATORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalActuators"))
    val TOTALATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalAttributes"))
    val TOTALBRANCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalBranches"))
    val TOTALNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalNodes"))
    val TOTALSENSORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalSensors"))
    // Registering the descriptors here gives each one the index that findNextFieldIndex reports in
    // the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOTALACTUATORS_DESCRIPTOR)
        field(TOTALATTRIBUTES_DESCRIPTOR)
        field(TOTALBRANCHES_DESCRIPTOR)
        field(TOTALNODES_DESCRIPTOR)
        field(TOTALSENSORS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TOTALACTUATORS_DESCRIPTOR.index -> builder.totalActuators = deserializeInt()
                TOTALATTRIBUTES_DESCRIPTOR.index -> builder.totalAttributes = deserializeInt()
                TOTALBRANCHES_DESCRIPTOR.index -> builder.totalBranches = deserializeInt()
                TOTALNODES_DESCRIPTOR.index -> builder.totalNodes = deserializeInt()
                TOTALSENSORS_DESCRIPTOR.index -> builder.totalSensors = deserializeInt()
                // A null index means the object has no more fields. Any other index that matches
                // no descriptor has its value skipped instead of failing; for example, an extra
                // "totalSignals" key is passed over.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any count missing from the input keeps the value the builder already had.
    return builder.build()
}
