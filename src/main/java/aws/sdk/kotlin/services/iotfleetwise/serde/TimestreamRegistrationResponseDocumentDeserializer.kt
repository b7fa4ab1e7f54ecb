/*
 * Reads a TimestreamRegistrationResponse from a JSON object: five string members stored as read,
 * plus one status enum converted from its string form. Each key is matched to a descriptor by
 * name, so any subset of the six keys is accepted in any order. Unknown keys are skipped.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.RegistrationStatus
import aws.sdk.kotlin.services.iotfleetwise.model.TimestreamRegistrationResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTimestreamRegistrationResponseDocument(deserializer: Deserializer): TimestreamRegistrationResponse {
    val builder = TimestreamRegistrationResponse.Builder()
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val REGISTRATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("registrationStatus"))
    val TIMESTREAMDATABASEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timestreamDatabaseArn"))
    val TIMESTREAMDATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timestreamDatabaseName"))
    val TIMESTREAMTABLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timestreamTableArn"))
    val TIMESTREAMTABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timestreamTableName"))
    // Registering a descriptor here is what lets findNextFieldIndex map its key. A descriptor left
    // out of this block would never match, and its key would be skipped as unknown.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORMESSAGE_DESCRIPTOR)
        field(REGISTRATIONSTATUS_DESCRIPTOR)
        field(TIMESTREAMDATABASEARN_DESCRIPTOR)
        field(TIMESTREAMDATABASENAME_DESCRIPTOR)
        field(TIMESTREAMTABLEARN_DESCRIPTOR)
        field(TIMESTREAMTABLENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // errorMessage is read like any other string; its presence does not make reading
                // fail.
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                // registrationStatus is the only member not kept as a raw string. It passes
                // through RegistrationStatus.fromValue, as registerAccountStatus does in
                // deserializeRegisterAccountOperationBody.
                REGISTRATIONSTATUS_DESCRIPTOR.index -> builder.registrationStatus = RegistrationStatus.fromValue(deserializeString())
                TIMESTREAMDATABASEARN_DESCRIPTOR.index -> builder.timestreamDatabaseArn = deserializeString()
                TIMESTREAMDATABASENAME_DESCRIPTOR.index -> builder.timestreamDatabaseName = deserializeString()
                TIMESTREAMTABLEARN_DESCRIPTOR.index -> builder.timestreamTableArn = deserializeString()
                TIMESTREAMTABLENAME_DESCRIPTOR.index -> builder.timestreamTableName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
