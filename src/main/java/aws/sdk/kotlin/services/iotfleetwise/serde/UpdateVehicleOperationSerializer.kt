/*
 * Turns an UpdateVehicleRequest into an HTTP POST to the path "/" with a JSON body. The operation
 * serializer sets the method and path, then hands the body to serializeUpdateVehicleOperationBody.
 * That function copies the request's fields into an UpdateVehicleRequestItem and writes it through
 * the item's document serializer.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.UpdateVehicleRequest
import aws.sdk.kotlin.services.iotfleetwise.model.UpdateVehicleRequestItem
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class UpdateVehicleOperationSerializer : HttpSerializer.NonStreaming<UpdateVehicleRequest> {
        override fun serialize(context: ExecutionContext, input: UpdateVehicleRequest): HttpRequestBuilder {
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url {
                // The path is fixed and nothing from the request goes into the URL, so every field
                // travels in the body.
                path.encoded = "/"
            }

            val payload = serializeUpdateVehicleOperationBody(context, input)
            builder.body = HttpBody.fromBytes(payload)
            // The header is set only when the body is not HttpBody.Empty, and setMissing keeps any
            // Content-Type that is already present.
            if (builder.body !is HttpBody.Empty) {
                builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
            }

            return builder
        }

        
    }

internal fun serializeUpdateVehicleOperationBody(context: ExecutionContext, input: UpdateVehicleRequest): ByteArray {
    val serializer = JsonSerializer()
    // The request carries the members of one UpdateVehicleRequestItem, so it is written as one.
    serializeUpdateVehicleRequestItemDocument(serializer, UpdateVehicleRequestItem {
        vehicleName = input.vehicleName
        modelManifestArn = input.modelManifestArn
        decoderManifestArn = input.decoderManifestArn
        attributes = input.attributes
        attributeUpdateMode = input.attributeUpdateMode
        stateTemplatesToAdd = input.stateTemplatesToAdd
        stateTemplatesToUpdate = input.stateTemplatesToUpdate
        stateTemplatesToRemove = input.stateTemplatesToRemove
    })
    // Returns the bytes of everything written into this serializer.
    return serializer.toByteArray()
}
