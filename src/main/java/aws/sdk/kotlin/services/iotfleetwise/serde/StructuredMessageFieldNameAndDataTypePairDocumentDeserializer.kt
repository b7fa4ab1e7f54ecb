/*
 * Reads one field-name and data-type pair from a JSON object into a builder, then returns the
 * built value. Members are matched by descriptor index, so they may appear in any order. The
 * dataType member is parsed by deserializeStructuredMessageDocument, which can lead back here when
 * structured definitions are nested.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.StructuredMessageFieldNameAndDataTypePair
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStructuredMessageFieldNameAndDataTypePairDocument(deserializer: Deserializer): StructuredMessageFieldNameAndDataTypePair  {
    val builder = StructuredMessageFieldNameAndDataTypePair.Builder()
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataType"))
    val FIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATATYPE_DESCRIPTOR)
        field(FIELDNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keeps reading until findNextFieldIndex returns null, which marks the end of the object.
        // Members that match no descriptor are skipped so the reader stays in step with the input.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed in, so the nested union read starts at the
                // current position in the stream.
                DATATYPE_DESCRIPTOR.index -> builder.dataType = deserializeStructuredMessageDocument(deserializer)
                FIELDNAME_DESCRIPTOR.index -> builder.fieldName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so build sees the builder after any adjustment that
    // correctErrors makes.
    builder.correctErrors()
    return builder.build()
}
