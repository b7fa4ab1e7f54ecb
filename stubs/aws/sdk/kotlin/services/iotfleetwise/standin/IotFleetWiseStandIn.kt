// Stand-in for the cloud service, which cannot be had here: an HTTP server on 127.0.0.1 that speaks
// the awsJson1_0 protocol (POST "/", operation in X-Amz-Target) from an in-memory store. Every field
// it returns comes from what it was sent or stored. Each group of operations lives in its own file.
package aws.sdk.kotlin.services.iotfleetwise.standin

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress

typealias Json = MutableMap<String, Any?>

/** An answer other than 200: the error's type goes into "__type", its message and members beside it. */
class StandInError(val type: String, message: String, val members: Map<String, Any?> = emptyMap()) : RuntimeException(message)

class IotFleetWiseStandIn {
    private var server: HttpServer? = null

    /** kind -> key -> record. */
    val store: MutableMap<String, MutableMap<String, Json>> = mutableMapOf()

    private val operations: MutableMap<String, (Json) -> Any?> = mutableMapOf<String, (Json) -> Any?>().apply {
        putAll(fleetOperations())
        putAll(accountOperations())
        putAll(campaignOperations())
        putAll(vehicleOperations())
        putAll(stateTemplateOperations())
        putAll(decoderManifestOperations())
        putAll(signalCatalogOperations())
        putAll(modelManifestOperations())
    }

    fun start(): Int {
        val created = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        created.createContext("/") { exchange -> exchange.use { answer(it) } }
        created.start()
        server = created
        return created.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Puts a record the client cannot create into the store, keyed by [keyField], with an arn and times unless it has them. */
    fun put(kind: String, json: String, keyField: String = "name") {
        val record = parse(json.toByteArray()) as Json
        val key = record[keyField] as String
        record.putIfAbsent("arn", arn(kind, key))
        record.putIfAbsent("creationTime", now())
        record.putIfAbsent("lastModificationTime", record["creationTime"])
        kinds(kind)[key] = record
    }

    private fun answer(exchange: HttpExchange) {
        val (status, body) = try {
            val operation = exchange.requestHeaders.getFirst("X-Amz-Target")?.substringAfter('.')
            val handler = operations[operation] ?: throw StandInError("UnknownOperationException", "unknown operation $operation")
            val request = exchange.requestBody.readBytes().let { if (it.isEmpty()) mutableMapOf() else parse(it) as Json }
            200 to (handler(request) ?: mutableMapOf<String, Any?>())
        } catch (e: StandInError) {
            400 to mapOf("__type" to e.type, "message" to e.message) + e.members
        }
        val bytes = write(body)
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.0")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    fun kinds(kind: String): MutableMap<String, Json> = store.getOrPut(kind) { linkedMapOf() }

    fun need(request: Json, field: String): String =
        request[field] as? String ?: throw StandInError("ValidationException", "$field is required")

    fun find(kind: String, key: String): Json =
        kinds(kind)[key] ?: throw StandInError("ResourceNotFoundException", "$kind $key not found", mapOf("resourceId" to key, "resourceType" to kind))

    fun arn(kind: String, key: String): String = "arn:standin:fleet:local:$kind/$key"

    fun now(): Double = System.currentTimeMillis() / 1000.0

    /** Stores [record] under [key] with its arn and times; a key already held is a conflict. */
    fun create(kind: String, key: String, record: Json): Json {
        if (key in kinds(kind)) throw StandInError("ConflictException", "$kind $key already exists", mapOf("resource" to key))
        record["arn"] = arn(kind, key)
        record["creationTime"] = now()
        record["lastModificationTime"] = record["creationTime"]
        kinds(kind)[key] = record
        return record
    }

    fun touch(record: Json): Json = record.apply { this["lastModificationTime"] = now() }

    /** Copies the named fields of [record] that are set. */
    fun pick(record: Map<String, Any?>, vararg fields: String): Json =
        fields.filter { record[it] != null }.associateWithTo(linkedMapOf()) { record[it] }

    /** Puts one page of [items] under [field]: from the offset that nextToken names, at most maxResults, with a nextToken while more remain. */
    fun page(request: Json, field: String, items: List<Any?>): Json {
        val from = (request["nextToken"] as String?)?.toInt() ?: 0
        val to = minOf(items.size, from + ((request["maxResults"] as Long?)?.toInt() ?: items.size))
        return linkedMapOf<String, Any?>(field to items.subList(minOf(from, to), to)).apply { if (to < items.size) this["nextToken"] = to.toString() }
    }

    companion object {
        private val factory = JsonFactory()

        fun parse(bytes: ByteArray): Any? = factory.createParser(bytes).use { it.nextToken(); read(it) }

        private fun read(parser: JsonParser): Any? = when (parser.currentToken()) {
            JsonToken.START_OBJECT -> linkedMapOf<String, Any?>().also { map ->
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    parser.nextToken()
                    map[name] = read(parser)
                }
            }
            JsonToken.START_ARRAY -> mutableListOf<Any?>().also { list ->
                while (parser.nextToken() != JsonToken.END_ARRAY) list.add(read(parser))
            }
            JsonToken.VALUE_STRING -> parser.text
            JsonToken.VALUE_NUMBER_INT -> parser.longValue
            JsonToken.VALUE_NUMBER_FLOAT -> parser.doubleValue
            JsonToken.VALUE_TRUE -> true
            JsonToken.VALUE_FALSE -> false
            else -> null
        }

        fun write(value: Any?): ByteArray {
            val out = ByteArrayOutputStream()
            factory.createGenerator(out).use { write(it, value) }
            return out.toByteArray()
        }

        private fun write(generator: JsonGenerator, value: Any?) {
            when (value) {
                is Map<*, *> -> {
                    generator.writeStartObject()
                    value.forEach { (k, v) -> generator.writeFieldName(k as String); write(generator, v) }
                    generator.writeEndObject()
                }
                is List<*> -> {
                    generator.writeStartArray()
                    value.forEach { write(generator, it) }
                    generator.writeEndArray()
                }
                is String -> generator.writeString(value)
                is Long, is Int -> generator.writeNumber((value as Number).toLong())
                is Number -> generator.writeNumber(value.toDouble())
                is Boolean -> generator.writeBoolean(value)
                else -> generator.writeNull()
            }
        }
    }
}
