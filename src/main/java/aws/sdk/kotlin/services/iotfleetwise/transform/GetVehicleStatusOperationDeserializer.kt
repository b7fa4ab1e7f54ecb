/*
 * Converts the HTTP reply of the GetVehicleStatus call into a GetVehicleStatusResponse by checking
 * the status first, then filling a builder from the body.
 */
package aws.sdk.kotlin.services.iotfleetwise.transform

import aws.sdk.kotlin.services.iotfleetwise.model.GetVehicleStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetVehicleStatusOperationDeserializer : HttpDeserialize<GetVehicleStatusResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetVehicleStatusResponse {
        val response = call.response
        // A non-success status goes to throwGetVehicleStatusError before the body is read or any
        // builder is created.
        if (!response.status.isSuccess()) throwGetVehicleStatusError(context, call)

        val builder = GetVehicleStatusResponse.Builder()

        // When readAll yields null, body parsing is skipped and build runs on an untouched
        // builder.
        response.body.readAll()?.let { deserializeGetVehicleStatusOperationBody(builder, it) }

        return builder.build()
    }
}
