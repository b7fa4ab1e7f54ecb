// Stands in for the runtime's time types, handing the work to java.time.
package aws.smithy.kotlin.runtime.time

enum class TimestampFormat { EPOCH_SECONDS }

class Instant(val value: java.time.Instant) {
    override fun toString(): String = value.toString()

    companion object {
        fun fromEpochSeconds(seconds: Long, nanos: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, nanos.toLong()))
    }
}
