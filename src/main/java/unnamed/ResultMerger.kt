package unnamed

/** A source of result lists that one entry can be put in front of (PlayerDelegate's merging kind). */
interface ResultMerger {
    fun mergeResults(integer: Int?): List<Any?>

    fun isReady(): Boolean
}

/** The entry chosen among a source list: its index (negative for none) in source. */
class SelectedResults(@JvmField val source: List<Any?>, @JvmField var selectedIndex: Int) {
    fun itemAt(index: Int, source: List<Any?>): Any? = source[index]
}

/** The selected entry as it goes in front of merged results: where it came from, its index and the item. */
class FIRSession(@JvmField val box: SelectedResults, @JvmField val integer: Int?, @JvmField val index: Int, @JvmField val item: Any?) {
    companion object {
        @JvmStatic
        fun create(box: SelectedResults, integer: Int?, index: Int, item: Any?): FIRSession = FIRSession(box, integer, index, item)
    }
}
