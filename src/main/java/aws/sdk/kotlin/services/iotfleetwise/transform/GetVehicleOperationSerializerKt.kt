package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.GetVehicleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * The request is a JSON object. When vehicleName is null, the key is left out, so the body is the
 * empty object "{}".
 */
internal fun serializeGetVehicleOperationBody(context: ExecutionContext, input: GetVehicleRequest): ByteArray {
    
    val serializer = JsonSerializer()

    
            val VEHICLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vehicleName"))

            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(VEHICLENAME_DESCRIPTOR)
                
            }

            serializer.serializeStruct(OBJ_DESCRIPTOR) {
                
        // A null name is omitted rather than written as a JSON null.
        input.vehicleName?.let { field(VEHICLENAME_DESCRIPTOR, it) }
    
                
            }
        

    return serializer.toByteArray()
}
