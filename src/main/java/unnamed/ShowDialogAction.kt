/*
 * A one-step suspend body that l copies through o and then runs with q. On the first run, q wraps
 * resultHolder in an ActionStarter and passes it with the key and the three flags to
 * ResourceRepository.showDialog. It returns the suspended marker if that call suspends. A later
 * resume with state 1 only checks the result and completes.
 */
package unnamed

// Calls ResourceRepository.showDialog with an ActionStarter callback
class ShowDialogAction(
    val repository: QueryRepository,
    val key: String?,
    val force: Boolean,
    val silent: Boolean,
    val retry: Boolean,
    val resultHolder: d94,
    completion: nz0?
) : sj6(2, completion), hi2 {

    var state = 0

    override fun l(p1: Any?, p2: Any?): Any? =
        (p1 as g11).let { (o(p2 as nz0, it) as ShowDialogAction).q(o57.a) }

    override fun o(completion: nz0, value: Any?): nz0 =
        ShowDialogAction(repository, key, force, silent, retry, resultHolder, completion)

    override fun q(result: Any?): Any? {
        when (state) {
            0 -> {
                j75.y(result)
                val dialogHandler = ActionStarter(resultHolder, 5)
                // Set before the call so that a resume after a suspension skips straight to
                // completion.
                state = 1
                if (ResourceRepository.showDialog(repository, key, force, silent, retry, dialogHandler, this)
                    === h11.COROUTINE_SUSPENDED
                ) {
                    return h11.COROUTINE_SUSPENDED
                }
                return o57.a
            }
            1 -> {
                j75.y(result)
                return o57.a
            }
        }
        Logger2.log("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
