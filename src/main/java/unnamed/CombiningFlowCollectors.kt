package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/** How CombiningFlow kind 0 makes one value of the root's value and the other flows' current ones (in list order). */
fun interface CombineHolder<T, R> {
    suspend fun combine(values: List<T>): R
}

/** The last input of CombiningFlow kind 2 and what it was mapped to; an equal input is not mapped again. */
class MapMemo<T, R> {
    @JvmField var input: Any? = UNSET
    @JvmField var output: R? = null

    companion object {
        @JvmField val UNSET = Any()
    }
}

/** CombiningFlow kind 0: each root value with the current value of each other flow, combined by holder. */
class ListCombineCollector<T, R>(
    private val downstream: FlowCollector<R>,
    private val others: List<Flow<T>>,
    private val holder: CombineHolder<T, R>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val values = ArrayList<T>(others.size + 1)
        values.add(value)
        for (flow in others) {
            values.add(flow.first())
        }
        downstream.emit(holder.combine(values))
    }
}

/** CombiningFlow kind 2: each root value mapped by transform, which runs again only for a new value. */
class MemoMapCollector<T, R>(
    private val downstream: FlowCollector<R>,
    private val memo: MapMemo<T, R>,
    private val transform: (T) -> R,
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        if (memo.input === MapMemo.UNSET || memo.input != value) {
            memo.output = transform(value)
            memo.input = value
        }
        downstream.emit(memo.output as R)
    }
}
