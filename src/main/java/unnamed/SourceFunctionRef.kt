package unnamed

/** viewModel::source, the source picker's selection (bound, one argument; a Function1, SuspendFunction as DispatchFunction kind 22 calls it). */
class SourceFunctionRef(arity: Int, @JvmField val target: Any?, owner: Class<*>, name: String, signature: String, flags: Int, adaptedFlags: Int, @JvmField val kind: Int) :
    ti2(arity, target, owner, name, signature, flags, adaptedFlags), SuspendFunction {
    override fun invoke(p1: Any?): Any? {
        (target as ContentViewModel).source(p1 as CacheEntry)
        return Unit
    }
}
