/*
 * Writes a FormattedVss union as a JSON object whose single member is vssJson, holding the
 * variant's string value. Only the VssJson variant produces output. The SdkUnknown variant, which
 * carries no known member, is rejected with a SerializationException instead of being written.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.FormattedVss
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeFormattedVssDocument(serializer: Serializer, input: FormattedVss) {
    val vssJsonDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vssJson"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(vssJsonDescriptor)
    val objDescriptor = descriptorBuilder.build()
    val struct = serializer.beginStruct(objDescriptor)
    when (input) {
        is FormattedVss.VssJson -> {
            struct.field(vssJsonDescriptor, input.value)
            // The struct is closed only in this branch, after its one field.
            struct.endStruct()
        }
        is FormattedVss.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
    }
}
