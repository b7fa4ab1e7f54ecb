/*
 * Builds the HTTP request for GetVehicle: a POST to the root path whose body is a JSON object
 * encoded from the request's vehicleName.
 */
package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.GetVehicleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GetVehicleOperationSerializer : HttpSerialize<GetVehicleRequest> {
    /**
     * Each call starts from a fresh builder, and the body bytes are produced before the headers
     * are set.
     */
    override suspend fun serialize(context: ExecutionContext, input: GetVehicleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            
            path = "/"
            
        }
            
        val payload = serializeGetVehicleOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing leaves any Content-Type already on the builder untouched; otherwise the JSON
        // 1.0 media type is applied.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}

/**
 * Only vehicleName is encoded, so the resulting object has at most one member.
 */
internal fun serializeGetVehicleOperationBody(context: ExecutionContext, input: GetVehicleRequest): ByteArray {
    
    val serializer = JsonSerializer()

    
            val VEHICLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vehicleName"))

            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(VEHICLENAME_DESCRIPTOR)
                
            }

            serializer.serializeStruct(OBJ_DESCRIPTOR) {
                
        // A null vehicleName is omitted rather than written as null, so it yields {}, while "car1"
        // yields {"vehicleName":"car1"}.
        input.vehicleName?.let { field(VEHICLENAME_DESCRIPTOR, it) }
    
                
            }
        

    return serializer.toByteArray()
}
