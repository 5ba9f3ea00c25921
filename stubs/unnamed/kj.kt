// Stands in for Compose's AnimationVector under the obfuscated name kj (a FloatSequence; AnimVector is its other name): a(i) or get(i) reads and e(value, i) or set(value, i) writes component i, b() is the size, c() or newInstance() a new zero vector of that size.
package unnamed

open class kj(size: Int) : FloatSequence() {
    private val values = FloatArray(size)

    override fun copy(): FloatSequence = kj(values.size).also { values.copyInto(it.values) }
    override fun clear() = values.fill(0f)
    override fun getFloat(index: Int): Float = values[index]
    override fun setFloat(value: Float, index: Int) {
        values[index] = value
    }
    override fun size(): Int = values.size

    fun a(index: Int): Float = getFloat(index)
    fun b(): Int = size()
    fun c(): kj = kj(values.size)
    fun e(value: Float, index: Int) = setFloat(value, index)

    /** The names AnimVector's callers use: component index, its setter, and a new zero vector of this size. */
    operator fun get(index: Int): Float = getFloat(index)
    fun set(value: Float, index: Int) = setFloat(value, index)
    fun newInstance(): kj = kj(values.size)

    override fun toString(): String = values.joinToString(prefix = "AnimationVector(", postfix = ")")
}
