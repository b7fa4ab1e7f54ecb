/*
 * Reads one fleet summary object from a deserializer that the caller has already positioned at it,
 * and returns the built FleetSummary. Six field descriptors are registered on an object
 * descriptor. The struct walk matches each field index the reader reports against those
 * descriptors. Strings are stored directly, and the two timestamps are stored as epoch-second
 * instants.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.FleetSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeFleetSummaryDocument(deserializer: Deserializer): FleetSummary {
    val builder = FleetSummary.Builder()
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val creationTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val lastModificationTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModificationTime"))
    val signalCatalogArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("signalCatalogArn"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(arnDescriptor)
    descriptorBuilder.field(creationTimeDescriptor)
    descriptorBuilder.field(descriptionDescriptor)
    descriptorBuilder.field(idDescriptor)
    descriptorBuilder.field(lastModificationTimeDescriptor)
    descriptorBuilder.field(signalCatalogArnDescriptor)
    val objDescriptor = descriptorBuilder.build()
    // The loop relies on the reader reporting the index of each field it recognizes and null once
    // the object is exhausted. Any other value is a field not registered here, and it is skipped
    // so the reader stays aligned.
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                arnDescriptor.index -> builder.arn = deserializeString()
                // An epoch-seconds value such as 1500000000.5 becomes an instant half a second
                // past that whole second.
                creationTimeDescriptor.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                descriptionDescriptor.index -> builder.description = deserializeString()
                idDescriptor.index -> builder.id = deserializeString()
                lastModificationTimeDescriptor.index -> builder.lastModificationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                signalCatalogArnDescriptor.index -> builder.signalCatalogArn = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input stay unset on the builder. This adjustment runs only after the
    // whole object is read and before build.
    builder.correctErrors()
    return builder.build()
}
