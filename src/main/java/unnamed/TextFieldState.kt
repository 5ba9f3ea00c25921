package unnamed

/**
 * Where an operation started from a form stands (an icon library install, a URL check): running,
 * failed with a message, or completed. The state with nothing set is the idle one.
 */
class TextFieldState(
    @JvmField val busy: Boolean = false,
    @JvmField val failed: Boolean = false,
    @JvmField val completed: Boolean = false,
    @JvmField val errorMessage: String? = null,
) {
    /**
     * As compiled callers build it: a field whose bit is set in mask stays at rest (bit 1 busy,
     * 2 failed, 4 completed, 8 the message); a clear bit sets the flag, or takes errorMessage.
     * 15 is the idle state, 14 a running one.
     */
    constructor(errorMessage: String?, mask: Int) :
        this(mask and 1 == 0, mask and 2 == 0, mask and 4 == 0, if (mask and 8 != 0) null else errorMessage)

    val isBusy: Boolean get() = busy

    override fun equals(other: Any?): Boolean =
        other is TextFieldState && busy == other.busy && failed == other.failed && completed == other.completed &&
            errorMessage == other.errorMessage

    override fun hashCode(): Int =
        ((busy.hashCode() * 31 + failed.hashCode()) * 31 + completed.hashCode()) * 31 + (errorMessage?.hashCode() ?: 0)

    override fun toString(): String =
        "TextFieldState(busy=$busy, failed=$failed, completed=$completed, errorMessage=$errorMessage)"
}
