/*
 * Writes a TimestreamResources value as a JSON object holding a database name and a table name.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.TimestreamResources
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTimestreamResourcesDocument(serializer: Serializer, input: TimestreamResources) {
    val TIMESTREAMDATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timestreamDatabaseName"))
    val TIMESTREAMTABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timestreamTableName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIMESTREAMDATABASENAME_DESCRIPTOR)
        field(TIMESTREAMTABLENAME_DESCRIPTOR)
    }
    // Both names are written on every call, with no null guard and in this order. For example,
    // database "db1" and table "t1" give
    // {"timestreamDatabaseName":"db1","timestreamTableName":"t1"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(TIMESTREAMDATABASENAME_DESCRIPTOR, input.timestreamDatabaseName)
        field(TIMESTREAMTABLENAME_DESCRIPTOR, input.timestreamTableName)
    }
}
