package unnamed

/** The detail backdrop's providers (kind 0: the tone, the value of the state it wraps). */
class DetailLambdas(private val kind: Int, private val state: Any?) : rh2 {
    override fun b(): Any? = (state as androidx.compose.runtime.State<*>).value
}
