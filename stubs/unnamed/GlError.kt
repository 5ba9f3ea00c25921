// Stands in for Media3's GlUtil.GlException under the name GlError: an OpenGL or EGL call failed; errorCodes are the glGetError codes read.
package unnamed

class GlError @JvmOverloads constructor(message: String, @JvmField val errorCodes: List<Any?> = emptyList()) : Exception(message)

/** Guava's ImmutableList factories as the GL checks call them. */
object ImmutableLists {
    @JvmStatic
    fun of(vararg elements: Any?): List<Any?> = java.util.Collections.unmodifiableList(elements.toList())

    /** The first count elements of the array. */
    @JvmStatic
    fun fromArray(count: Int, elements: Array<Any?>): List<Any?> = java.util.Collections.unmodifiableList(elements.copyOf(count).toList())
}
