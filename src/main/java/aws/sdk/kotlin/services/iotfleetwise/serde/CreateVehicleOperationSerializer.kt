/*
 * Turns a CreateVehicleRequest into a POST to the root path with a JSON body. The body is produced
 * by copying the request's seven members into a CreateVehicleRequestItem and handing it to
 * serializeCreateVehicleRequestItemDocument, so the key names and rules come from that item
 * writer.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.CreateVehicleRequest
import aws.sdk.kotlin.services.iotfleetwise.model.CreateVehicleRequestItem
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class CreateVehicleOperationSerializer : HttpSerializer.NonStreaming<CreateVehicleRequest> {
    override fun serialize(context: ExecutionContext, input: CreateVehicleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeCreateVehicleOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The awsJson 1.0 content type is added only for a non-empty body, and only when it is not
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeCreateVehicleOperationBody(context: ExecutionContext, input: CreateVehicleRequest): ByteArray {
    val serializer = JsonSerializer()
    // The request carries the members of one CreateVehicleRequestItem, so it is written as one.
    serializeCreateVehicleRequestItemDocument(serializer, CreateVehicleRequestItem {
        // Every member is copied, including null ones. A member added to the request but not
        // copied here would be dropped from the body.
        vehicleName = input.vehicleName
        modelManifestArn = input.modelManifestArn
        decoderManifestArn = input.decoderManifestArn
        attributes = input.attributes
        associationBehavior = input.associationBehavior
        tags = input.tags
        stateTemplates = input.stateTemplates
    })
    // toByteArray returns what the item writer wrote into this serializer.
    return serializer.toByteArray()
}
