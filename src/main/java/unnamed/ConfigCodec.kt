package unnamed

/**
 * The badge formatter's config as the settings keep it (SuspendActionContinuation label 20,
 * BadgePreviewContent): its options with a value, in order.
 */
object ConfigCodec {
    @JvmStatic
    fun encode(config: Map<*, *>): Map<String, String> {
        val encoded = LinkedHashMap<String, String>()
        for ((key, value) in config) {
            if (key != null && value != null && value.toString().isNotBlank()) {
                encoded[key.toString()] = value.toString()
            }
        }
        return encoded
    }
}
