// Stands in for Compose's Animation under the obfuscated name aj: a() isInfinite, b() durationNanos, c() typeConverter, d(t) the velocity vector, e(t) whether it finished, f(t) the value at play time t, g() targetValue.
package unnamed

interface aj {
    fun a(): Boolean
    fun b(): Long
    fun c(): Any?
    fun d(playTimeNanos: Long): kj
    fun e(playTimeNanos: Long): Boolean
    fun f(playTimeNanos: Long): Any?
    fun g(): Any?
}
