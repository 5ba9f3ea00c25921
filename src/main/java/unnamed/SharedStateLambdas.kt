package unnamed

/** Reads a shared state's value when called (kind 5: the backdrop's blur progress). */
class SharedStateLambdas(private val state: Any?, private val kind: Int) : rh2 {
    override fun b(): Any? = (state as androidx.compose.runtime.State<*>).value
}
