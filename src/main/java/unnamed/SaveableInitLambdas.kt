package unnamed

/** The first values of DetailSourcesScreen's saved states: 19 the saved item key (none), 20 collapsed (false), 21 the restored focus key (none). */
class SaveableInitLambdas(private val kind: Int) : rh2 {
    override fun b(): Any? = when (kind) {
        20 -> rc5.D(false)
        else -> rc5.D(null)
    }
}
