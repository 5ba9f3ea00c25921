package unnamed

/** An action that sets a flag state: kind 13 raises it (opens a setting's dialog), 14 lowers it (closes it). */
class StateFlagAction(@JvmField val state: MutableState2, @JvmField val kind: Int) : Supplier2 {
    override fun invoke(): Any? {
        (state as androidx.compose.runtime.MutableState<Any?>).value = kind == 13
        return Unit
    }
}
