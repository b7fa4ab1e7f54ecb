package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.UpdateVehicleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a POST to "/" whose body is the serialized request.
 */
class UpdateVehicleOperationSerializer : HttpSerialize<UpdateVehicleRequest> {
        override suspend fun serialize(context: ExecutionContext, input: UpdateVehicleRequest): HttpRequestBuilder {
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url {
                path = "/"
            }

            val payload = serializeUpdateVehicleOperationBody(context, input)
            builder.body = ByteArrayContent(payload)
            if (builder.body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already on the request and only adds the JSON
                // 1.0 type when none is present.
                builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
            }

            return builder
        }

        
    }
