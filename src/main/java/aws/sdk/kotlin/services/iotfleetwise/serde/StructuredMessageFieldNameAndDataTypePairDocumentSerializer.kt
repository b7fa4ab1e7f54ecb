/*
 * Writes a field-name and data-type pair as a JSON object. fieldName is always written, and
 * dataType is written only when it is non-null. Each dataType is delegated to
 * serializeStructuredMessageDocument, and that function calls this one again for nested pairs, so
 * any depth of structured message can be written.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.StructuredMessageFieldNameAndDataTypePair
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStructuredMessageFieldNameAndDataTypePairDocument(serializer: Serializer, input: StructuredMessageFieldNameAndDataTypePair) {
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataType"))
    val FIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATATYPE_DESCRIPTOR)
        field(FIELDNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // fieldName is written first and with no null check, whatever order the descriptor
        // declares.
        field(FIELDNAME_DESCRIPTOR, input.fieldName)
        // When dataType is null the member is left out entirely, with no JSON null written in its
        // place.
        input.dataType?.let { field(DATATYPE_DESCRIPTOR, it, ::serializeStructuredMessageDocument) }
    }
}
