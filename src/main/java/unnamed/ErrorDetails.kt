package unnamed

/**
 * What went wrong in a service call, as screens show it: its code, the message, the server it
 * came from (if any) and whether retrying may help.
 */
open class ErrorDetails @JvmOverloads constructor(
    @JvmField val code: ErrorCode,
    @JvmField val message: String,
    @JvmField val serverId: String? = null,
    @JvmField val retryable: Boolean = false,
) {
    /** As compiled callers pass it: a value whose bit is set in mask takes its default. */
    constructor(code: ErrorCode, message: String?, serverId: String?, retryable: Boolean, unused: Any?, mask: Int) :
        this(code, message ?: "", if (mask and 4 != 0) null else serverId, mask and 8 == 0 && retryable)

    val kind: ErrorCode get() = code

    /** A copy with the given fields changed. */
    fun copy(
        code: ErrorCode = this.code,
        message: String = this.message,
        serverId: String? = this.serverId,
        retryable: Boolean = this.retryable,
    ): ErrorDetails = ErrorDetails(code, message, serverId, retryable)

    override fun equals(other: Any?): Boolean =
        other is ErrorDetails && code == other.code && message == other.message && serverId == other.serverId && retryable == other.retryable

    override fun hashCode(): Int = ((code.hashCode() * 31 + message.hashCode()) * 31 + (serverId?.hashCode() ?: 0)) * 31 + retryable.hashCode()

    override fun toString(): String = "ErrorDetails(code=$code, message=$message, serverId=$serverId, retryable=$retryable)"

    companion object {
        /** The details an exception carries, or UNKNOWN with its message, worth a retry. */
        @JvmStatic
        fun from(e: Throwable): ErrorDetails =
            (e as? ApiErrorException)?.errorInfo ?: ErrorDetails(ErrorCode.UNKNOWN, e.message ?: e.javaClass.simpleName, null, true)
    }
}
