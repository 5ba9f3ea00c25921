// Stands in for Compose's VectorConverters (TwoWayConverter) under the name Converters: FLOAT turns a Float into a one-component AnimVector and back (see FloatVectorConverter).
package unnamed

/** One direction of a converter. */
fun interface VectorConvert {
    fun convert(value: Any?): Any?
}

class TwoWayConverter(@JvmField val toVector: VectorConvert, @JvmField val fromVector: VectorConvert)

object Converters {
    private val float = FloatVectorConverter()

    @JvmField
    val FLOAT = TwoWayConverter({ float.a.a(it) }, { float.b.a(it) })
}
