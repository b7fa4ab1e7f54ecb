/*
 * Reads one JSON object into a CloudWatchLogDeliveryOptions by setting builder fields as their
 * keys arrive. The keys "logGroupName" and "logType" are matched through field descriptors. Any
 * other key is skipped. The builder is finished with correctErrors and then build.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CloudWatchLogDeliveryOptions
import aws.sdk.kotlin.services.iotfleetwise.model.LogType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCloudWatchLogDeliveryOptionsDocument(deserializer: Deserializer): CloudWatchLogDeliveryOptions {
    val builder = CloudWatchLogDeliveryOptions.Builder()
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val LOGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("logType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPNAME_DESCRIPTOR)
        field(LOGTYPE_DESCRIPTOR)
    }
    // findNextFieldIndex returns null once the object is closed, which ends the loop. Unknown keys
    // go through skipValue, which consumes their value so the next lookup starts at the following
    // key. If a key appears twice, the later value overwrites the builder field.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LOGGROUPNAME_DESCRIPTOR.index -> builder.logGroupName = deserializeString()
                LOGTYPE_DESCRIPTOR.index -> builder.logType = deserializeString().let { LogType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This must run after the loop and before build, so that build sees the builder as
    // correctErrors leaves it.
    builder.correctErrors()
    return builder.build()
}
