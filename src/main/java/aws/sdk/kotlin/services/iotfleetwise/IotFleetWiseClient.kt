/*
 * Carries every operation over one path. Each request is serialized with the smithy serializer,
 * gets the endpoint's scheme, host and port plus an X-Amz-Target header, and is sent with a
 * blocking JDK HttpClient. The reply is rebuilt as a smithy HttpCall for the operation's
 * deserializer. A single HttpClient and a single ExecutionContext are shared by all calls on an
 * instance. The public methods are one-liners that name their operation and pair it with a fresh
 * serializer and deserializer, so adding an operation means adding one such line.
 */
package aws.sdk.kotlin.services.iotfleetwise

import aws.sdk.kotlin.services.iotfleetwise.model.*
import aws.sdk.kotlin.services.iotfleetwise.serde.*
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * The service's client: each operation serializes its request, posts it to [Config.endpointUrl]
 * with the operation named in X-Amz-Target, and hands the answer to the operation's deserializer.
 */
public class IotFleetWiseClient(public val config: Config) : AutoCloseable {
    /**
     * Only endpointUrl is held, and roundTrip reads just its scheme, host and port.
     */
    public class Config(public val endpointUrl: String)

    /**
     * One JDK client is built per IotFleetWiseClient and reused for every call, pinned to
     * HTTP/1.1.
     */
    private val http: HttpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()
    /**
     * The same context goes to every serializer and deserializer call, so anything one operation
     * stores in it is visible to later ones.
     */
    private val context = ExecutionContext()

    /**
     * Runs one operation synchronously on the calling thread. The status code is not checked here:
     * every reply, success or error, is handed to the deserializer. An IOException or
     * InterruptedException from send propagates to the caller.
     */
    private fun <I, O> roundTrip(operation: String, input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        val request = serializer.serialize(context, input)
        val endpoint = URI(config.endpointUrl)
        /**
         * Only these three parts come from the endpoint; the path, query and method that the
         * serializer set are kept.
         */
        request.url.scheme = endpoint.scheme
        request.url.host = endpoint.host
        request.url.port = endpoint.port
        /**
         * For createFleet this yields "IotFleetWise.CreateFleet".
         */
        request.headers["X-Amz-Target"] = "$TARGET_PREFIX.$operation"
        /**
         * A body that is not a byte body, or no body at all, is sent as zero bytes.
         */
        val body = (request.body as? HttpBody.Bytes)?.bytes ?: ByteArray(0)
        /**
         * Rebuilds the smithy request as a JDK request with the same URL string, method name and
         * headers. The JDK builder rejects restricted header names such as Host or Content-Length
         * with IllegalArgumentException, so the serialized headers must leave those out.
         */
        val sent = HttpRequest.newBuilder(URI(request.url.toString()))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(body))
            .apply { request.headers.entries().forEach { header(it.key, it.value) } }
            .build()
        /**
         * BodyHandlers.ofByteArray reads the whole reply body into memory before send returns.
         */
        val received = http.send(sent, BodyHandlers.ofByteArray())
        /**
         * Each header keeps only its first value; further values of a repeated header are dropped.
         */
        val headers = Headers().apply { received.headers().map().forEach { (name, values) -> set(name, values.first()) } }
        val payload = received.body()
        /**
         * The call pairs the original request with the reply, and the payload is also passed on
         * its own to deserialize.
         */
        val call = HttpCall(request, HttpResponse(HttpStatusCode(received.statusCode()), headers, HttpBody.fromBytes(payload)))
        return deserializer.deserialize(context, call, payload)
    }

    /**
     * Each method passes its own name in PascalCase, which becomes the X-Amz-Target suffix, and
     * builds a new serializer and deserializer for every call.
     */
    public fun createFleet(input: CreateFleetRequest): CreateFleetResponse = roundTrip("CreateFleet", input, CreateFleetOperationSerializer(), CreateFleetOperationDeserializer())
    public fun updateFleet(input: UpdateFleetRequest): UpdateFleetResponse = roundTrip("UpdateFleet", input, UpdateFleetOperationSerializer(), UpdateFleetOperationDeserializer())
    public fun deleteFleet(input: DeleteFleetRequest): DeleteFleetResponse = roundTrip("DeleteFleet", input, DeleteFleetOperationSerializer(), DeleteFleetOperationDeserializer())
    public fun associateVehicleFleet(input: AssociateVehicleFleetRequest): AssociateVehicleFleetResponse = roundTrip("AssociateVehicleFleet", input, AssociateVehicleFleetOperationSerializer(), AssociateVehicleFleetOperationDeserializer())
    public fun disassociateVehicleFleet(input: DisassociateVehicleFleetRequest): DisassociateVehicleFleetResponse = roundTrip("DisassociateVehicleFleet", input, DisassociateVehicleFleetOperationSerializer(), DisassociateVehicleFleetOperationDeserializer())

    public fun createVehicle(input: CreateVehicleRequest): CreateVehicleResponse = roundTrip("CreateVehicle", input, CreateVehicleOperationSerializer(), CreateVehicleOperationDeserializer())
    public fun getVehicle(input: GetVehicleRequest): GetVehicleResponse = roundTrip("GetVehicle", input, GetVehicleOperationSerializer(), GetVehicleOperationDeserializer())
    public fun updateVehicle(input: UpdateVehicleRequest): UpdateVehicleResponse = roundTrip("UpdateVehicle", input, UpdateVehicleOperationSerializer(), UpdateVehicleOperationDeserializer())
    public fun deleteVehicle(input: DeleteVehicleRequest): DeleteVehicleResponse = roundTrip("DeleteVehicle", input, DeleteVehicleOperationSerializer(), DeleteVehicleOperationDeserializer())
    public fun listVehicles(input: ListVehiclesRequest): ListVehiclesResponse = roundTrip("ListVehicles", input, ListVehiclesOperationSerializer(), ListVehiclesOperationDeserializer())
    public fun getVehicleStatus(input: GetVehicleStatusRequest): GetVehicleStatusResponse = roundTrip("GetVehicleStatus", input, GetVehicleStatusOperationSerializer(), GetVehicleStatusOperationDeserializer())
    public fun batchCreateVehicle(input: BatchCreateVehicleRequest): BatchCreateVehicleResponse = roundTrip("BatchCreateVehicle", input, BatchCreateVehicleOperationSerializer(), BatchCreateVehicleOperationDeserializer())
    public fun batchUpdateVehicle(input: BatchUpdateVehicleRequest): BatchUpdateVehicleResponse = roundTrip("BatchUpdateVehicle", input, BatchUpdateVehicleOperationSerializer(), BatchUpdateVehicleOperationDeserializer())

    public fun importSignalCatalog(input: ImportSignalCatalogRequest): ImportSignalCatalogResponse = roundTrip("ImportSignalCatalog", input, ImportSignalCatalogOperationSerializer(), ImportSignalCatalogOperationDeserializer())
    public fun getSignalCatalog(input: GetSignalCatalogRequest): GetSignalCatalogResponse = roundTrip("GetSignalCatalog", input, GetSignalCatalogOperationSerializer(), GetSignalCatalogOperationDeserializer())
    public fun updateSignalCatalog(input: UpdateSignalCatalogRequest): UpdateSignalCatalogResponse = roundTrip("UpdateSignalCatalog", input, UpdateSignalCatalogOperationSerializer(), UpdateSignalCatalogOperationDeserializer())
    public fun deleteSignalCatalog(input: DeleteSignalCatalogRequest): DeleteSignalCatalogResponse = roundTrip("DeleteSignalCatalog", input, DeleteSignalCatalogOperationSerializer(), DeleteSignalCatalogOperationDeserializer())
    public fun listSignalCatalogs(input: ListSignalCatalogsRequest): ListSignalCatalogsResponse = roundTrip("ListSignalCatalogs", input, ListSignalCatalogsOperationSerializer(), ListSignalCatalogsOperationDeserializer())
    public fun listSignalCatalogNodes(input: ListSignalCatalogNodesRequest): ListSignalCatalogNodesResponse = roundTrip("ListSignalCatalogNodes", input, ListSignalCatalogNodesOperationSerializer(), ListSignalCatalogNodesOperationDeserializer())

    public fun createModelManifest(input: CreateModelManifestRequest): CreateModelManifestResponse = roundTrip("CreateModelManifest", input, CreateModelManifestOperationSerializer(), CreateModelManifestOperationDeserializer())
    public fun getModelManifest(input: GetModelManifestRequest): GetModelManifestResponse = roundTrip("GetModelManifest", input, GetModelManifestOperationSerializer(), GetModelManifestOperationDeserializer())
    public fun updateModelManifest(input: UpdateModelManifestRequest): UpdateModelManifestResponse = roundTrip("UpdateModelManifest", input, UpdateModelManifestOperationSerializer(), UpdateModelManifestOperationDeserializer())
    public fun deleteModelManifest(input: DeleteModelManifestRequest): DeleteModelManifestResponse = roundTrip("DeleteModelManifest", input, DeleteModelManifestOperationSerializer(), DeleteModelManifestOperationDeserializer())
    public fun listModelManifestNodes(input: ListModelManifestNodesRequest): ListModelManifestNodesResponse = roundTrip("ListModelManifestNodes", input, ListModelManifestNodesOperationSerializer(), ListModelManifestNodesOperationDeserializer())

    public fun createDecoderManifest(input: CreateDecoderManifestRequest): CreateDecoderManifestResponse = roundTrip("CreateDecoderManifest", input, CreateDecoderManifestOperationSerializer(), CreateDecoderManifestOperationDeserializer())
    public fun importDecoderManifest(input: ImportDecoderManifestRequest): ImportDecoderManifestResponse = roundTrip("ImportDecoderManifest", input, ImportDecoderManifestOperationSerializer(), ImportDecoderManifestOperationDeserializer())
    public fun getDecoderManifest(input: GetDecoderManifestRequest): GetDecoderManifestResponse = roundTrip("GetDecoderManifest", input, GetDecoderManifestOperationSerializer(), GetDecoderManifestOperationDeserializer())
    public fun updateDecoderManifest(input: UpdateDecoderManifestRequest): UpdateDecoderManifestResponse = roundTrip("UpdateDecoderManifest", input, UpdateDecoderManifestOperationSerializer(), UpdateDecoderManifestOperationDeserializer())
    public fun deleteDecoderManifest(input: DeleteDecoderManifestRequest): DeleteDecoderManifestResponse = roundTrip("DeleteDecoderManifest", input, DeleteDecoderManifestOperationSerializer(), DeleteDecoderManifestOperationDeserializer())

    /**
     * Campaigns have only get and delete here, with no operation that creates one, so callers can
     * only read or remove campaigns made some other way.
     */
    public fun getCampaign(input: GetCampaignRequest): GetCampaignResponse = roundTrip("GetCampaign", input, GetCampaignOperationSerializer(), GetCampaignOperationDeserializer())
    public fun deleteCampaign(input: DeleteCampaignRequest): DeleteCampaignResponse = roundTrip("DeleteCampaign", input, DeleteCampaignOperationSerializer(), DeleteCampaignOperationDeserializer())

    public fun createStateTemplate(input: CreateStateTemplateRequest): CreateStateTemplateResponse = roundTrip("CreateStateTemplate", input, CreateStateTemplateOperationSerializer(), CreateStateTemplateOperationDeserializer())
    public fun getStateTemplate(input: GetStateTemplateRequest): GetStateTemplateResponse = roundTrip("GetStateTemplate", input, GetStateTemplateOperationSerializer(), GetStateTemplateOperationDeserializer())
    public fun updateStateTemplate(input: UpdateStateTemplateRequest): UpdateStateTemplateResponse = roundTrip("UpdateStateTemplate", input, UpdateStateTemplateOperationSerializer(), UpdateStateTemplateOperationDeserializer())

    public fun registerAccount(input: RegisterAccountRequest): RegisterAccountResponse = roundTrip("RegisterAccount", input, RegisterAccountOperationSerializer(), RegisterAccountOperationDeserializer())
    public fun getRegisterAccountStatus(input: GetRegisterAccountStatusRequest): GetRegisterAccountStatusResponse = roundTrip("GetRegisterAccountStatus", input, GetRegisterAccountStatusOperationSerializer(), GetRegisterAccountStatusOperationDeserializer())
    /**
     * getLoggingOptions has no setter counterpart among these methods.
     */
    public fun getLoggingOptions(input: GetLoggingOptionsRequest): GetLoggingOptionsResponse = roundTrip("GetLoggingOptions", input, GetLoggingOptionsOperationSerializer(), GetLoggingOptionsOperationDeserializer())
    public fun putEncryptionConfiguration(input: PutEncryptionConfigurationRequest): PutEncryptionConfigurationResponse = roundTrip("PutEncryptionConfiguration", input, PutEncryptionConfigurationOperationSerializer(), PutEncryptionConfigurationOperationDeserializer())
    public fun tagResource(input: TagResourceRequest): TagResourceResponse = roundTrip("TagResource", input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    /** The JDK 17 HTTP client holds no resource that needs releasing. */
    override fun close() {}

    /**
     * TARGET_PREFIX and the operation name are joined with a dot, as in
     * "IotFleetWise.TagResource".
     */
    private companion object {
        const val TARGET_PREFIX = "IotFleetWise"
    }
}
