// Stands in for the body of Coil's enqueue (the coroutine it starts) under the obfuscated name af5: executes the request on the loader and gives its result.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class af5(
    private val owner: cf5,
    private val request: xy2,
    completion: nz0?,
    private val kind: Int,
) : sj6(2, completion), hi2 {
    private var label = 0

    override fun l(value: Any?, completion: Any?): Any? = (o(completion as nz0, value) as af5).q(o57.a)

    override fun o(completion: nz0?, value: Any?): nz0 = af5(owner, request, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun q(result: Any?): Any? {
        when (label) {
            0 -> {
                j75.y(result)
                label = 1
                return suspend { owner.execute(request as ImageRequest) }
                    .startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Any?>)
            }
            1 -> {
                j75.y(result)
                return result
            }
            else -> {
                bq.l("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
