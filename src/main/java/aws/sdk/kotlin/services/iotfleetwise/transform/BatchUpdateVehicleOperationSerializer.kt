package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.BatchUpdateVehicleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for BatchUpdateVehicle operation.
 * @see [BatchUpdateVehicleRequest]
 */
class BatchUpdateVehicleOperationSerializer : HttpSerialize<BatchUpdateVehicleRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchUpdateVehicleRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            // The request always targets the root path with POST.
            url { path = "/" }
            val payload = serializeBatchUpdateVehicleOperationBody(context, input)
            body = ByteArrayContent(payload)
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already set on the request rather than
                // overwriting it.
                headers.setMissing("Content-Type", "application/x-amz-json-1.0")
            }
        }
}
