/*
 * Builds a DecoderManifestValidationException from an error response body. The class is the
 * HTTP-facing entry point. It starts an empty builder and fills it from the payload only when a
 * body exists. It then finalises and builds the builder, so a missing body still yields an
 * exception object. The top-level function parses the JSON error object: it reads two arrays
 * through per-element document helpers that share the same deserializer, plus a message string.
 */
package aws.sdk.kotlin.services.iotfleetwise.serde

import aws.sdk.kotlin.services.iotfleetwise.model.DecoderManifestValidationException
import aws.sdk.kotlin.services.iotfleetwise.model.InvalidNetworkInterface
import aws.sdk.kotlin.services.iotfleetwise.model.InvalidSignalDecoder
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DecoderManifestValidationExceptionDeserializer : HttpDeserializer.NonStreaming<DecoderManifestValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DecoderManifestValidationException {
        val builder = DecoderManifestValidationException.Builder()
        // A null payload skips parsing entirely, and the exception is built with nothing read from
        // JSON.
        if (payload != null) {
            deserializeDecoderManifestValidationExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeDecoderManifestValidationExceptionError(builder: DecoderManifestValidationException.Builder, payload: ByteArray) {
    // A fresh JsonDeserializer is created over the raw payload bytes for each call.
    val deserializer = JsonDeserializer(payload)
    val INVALIDNETWORKINTERFACES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("invalidNetworkInterfaces"))
    val INVALIDSIGNALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("invalidSignals"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(INVALIDNETWORKINTERFACES_DESCRIPTOR)
        field(INVALIDSIGNALS_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The array is read one element at a time, and each element's object is handed to
                // deserializeInvalidNetworkInterfaceDocument on the same deserializer, so the
                // stream position advances past it. An empty array yields an empty list rather
                // than null. For [ {..}, null ], the first element is parsed and then the null
                // throws DeserializationException, which aborts the whole error parse.
                INVALIDNETWORKINTERFACES_DESCRIPTOR.index -> builder.invalidNetworkInterfaces =
                    deserializer.deserializeList(INVALIDNETWORKINTERFACES_DESCRIPTOR) {
                        val col0 = mutableListOf<InvalidNetworkInterface>()
                        while (hasNextElement()) {
                            // list elements may not be null
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'invalidNetworkInterfaces'.")
                            val el0 = deserializeInvalidNetworkInterfaceDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // This follows the same pattern as the network-interface list: every element must
                // be a non-null object, parsed by deserializeInvalidSignalDecoderDocument.
                INVALIDSIGNALS_DESCRIPTOR.index -> builder.invalidSignals =
                    deserializer.deserializeList(INVALIDSIGNALS_DESCRIPTOR) {
                        val col0 = mutableListOf<InvalidSignalDecoder>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'invalidSignals'.")
                            val el0 = deserializeInvalidSignalDecoderDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The loop exits when the error object has no fields left; any member that is not
                // recognised is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
