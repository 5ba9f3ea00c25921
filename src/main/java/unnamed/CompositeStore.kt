package unnamed

/**
 * A store the container assembles from parts (settings, TMDB, playback, sync, AI services): up to
 * six slots, in the order the container fills them; readers cast each slot to what was put there.
 */
class CompositeStore {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null
    @JvmField var sixth: Any? = null
}
