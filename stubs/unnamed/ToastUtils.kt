// Stands in for Kotlin's error() (an IllegalStateException with the message) under the app's merged name ToastUtils.
package unnamed

object ToastUtils {
    @JvmStatic
    fun show(message: Any?): Nothing = throw IllegalStateException(message.toString())

    @JvmStatic
    fun showToast(message: Any?): Nothing = throw IllegalStateException(message.toString())

    /** The message followed by the value, as a string template would join them. */
    @JvmStatic
    fun warn(message: String, value: Any?): Nothing = throw IllegalStateException(message + value)
}
