package unnamed

/**
 * A bound reference to a no-argument method (receiver::name), as a function: the episode strip's
 * scrollJob::cancel (kind 8). Calling it calls the method on the receiver.
 */
class MethodRef(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, adaptedFlags: Int,
    @JvmField val kind: Int,
) : ti2(arity, receiver, owner, name, signature, flags, adaptedFlags), NoArgCallback {
    private val method = owner.getMethod(name)

    override fun invoke(): Any? {
        method.invoke(boundReceiver)
        return Unit
    }
}
