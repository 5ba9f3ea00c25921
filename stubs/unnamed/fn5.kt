// Stands in for Kotlin's Result box under the obfuscated name fn5: an outcome (a value, or an en5 failure); a gives the failure's exception.
package unnamed

class fn5(@JvmField val value: Any?) {
    override fun toString(): String = if (value is en5) value.toString() else "Success($value)"

    companion object {
        @JvmStatic
        fun a(outcome: Any?): Throwable? = (outcome as? en5)?.exception
    }
}
