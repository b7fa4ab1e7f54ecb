package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.GetVehicleStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetVehicleStatusOperationSerializer : HttpSerialize<GetVehicleStatusRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetVehicleStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        // Every input goes in the JSON body, so the request is always a POST to the root path.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeGetVehicleStatusOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder and fills in the JSON
            // 1.0 type only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}
