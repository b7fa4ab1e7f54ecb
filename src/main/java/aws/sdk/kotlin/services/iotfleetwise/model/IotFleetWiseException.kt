package aws.sdk.kotlin.services.iotfleetwise.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every error this service returns. A code that no operation maps arrives as this class
 * with the service's message.
 */
public open class IotFleetWiseException(message: kotlin.String? = null, cause: kotlin.Throwable? = null) : ServiceException(message, cause)
