/*
 * Writes a CloudWatchLogDeliveryOptions as a JSON object. It uses the same two key names as the
 * deserializer, so output from here reads back field for field.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CloudWatchLogDeliveryOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCloudWatchLogDeliveryOptionsDocument(serializer: Serializer, input: CloudWatchLogDeliveryOptions) {
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val LOGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("logType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPNAME_DESCRIPTOR)
        field(LOGTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // logType is always written, as its wire value string. logGroupName is written only when
        // non-null, so a null name leaves that key out entirely rather than writing a JSON null.
        field(LOGTYPE_DESCRIPTOR, input.logType.value)
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
    }
}
