// Stands in for Kotlin's string concatenation helpers under the names Strings2 and StringJoin.
package unnamed

object Strings2 {
    @JvmStatic
    fun concat(prefix: String?, value: Any?): String = prefix + value

    @JvmStatic
    fun join3(a: Any?, b: Any?, c: Any?): String = "$a$b$c"

    @JvmStatic
    fun join4(a: Any?, b: Any?, c: Any?, d: Any?): String = "$a$b$c$d"
}

typealias StringJoin = Strings2
