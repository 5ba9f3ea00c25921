// Stands in for Kotlin's closeFinally under the name CloseSupport: closes a resource after a use that ended with cause (null on success); a failure to close is added to cause.
package unnamed

import java.io.Closeable

object CloseSupport {
    @JvmStatic
    fun closeWithCause(resource: Closeable?, cause: Throwable?) {
        when {
            resource == null -> {}
            cause == null -> resource.close()
            else -> try {
                resource.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}
