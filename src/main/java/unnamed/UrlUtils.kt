package unnamed

/** Server address helpers. */
object UrlUtils {
    /** The address trimmed, without trailing slashes ("http://host:3000/" gives "http://host:3000"). */
    @JvmStatic
    fun normalizeUrl(url: String): String = url.trim().trimEnd('/')

    /** The phone's imported danmaku sources as they are saved: in order of their ids (a stable sort). */
    @JvmStatic
    fun sortInPlace(sources: MutableList<DanmakuSource>) = sources.sortBy { it.id }
}
