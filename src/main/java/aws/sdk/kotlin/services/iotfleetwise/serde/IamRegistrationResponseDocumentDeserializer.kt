/*
 * Reads one JSON object into an IamRegistrationResponse. The caller passes a Deserializer already
 * positioned at that object. Each field name is matched against the two descriptors and the value
 * goes into a builder, and correctErrors runs on that builder before build.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.IamRegistrationResponse
import aws.sdk.kotlin.services.iotfleetwise.model.RegistrationStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIamRegistrationResponseDocument(deserializer: Deserializer): IamRegistrationResponse {
    val builder = IamRegistrationResponse.Builder()
    val REGISTRATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("registrationStatus"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REGISTRATIONSTATUS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The wire value is a plain string that RegistrationStatus.fromValue turns into
                // the enum type, so the conversion happens here rather than in the deserializer.
                REGISTRATIONSTATUS_DESCRIPTOR.index -> builder.registrationStatus = RegistrationStatus.fromValue(deserializeString())
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // A null index means the object has no fields left. Any other unmatched index is a
                // field this code does not know, and it is skipped rather than rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every field in the body has been read, so it sees the builder in its final
    // parsed state.
    builder.correctErrors()
    return builder.build()
}
