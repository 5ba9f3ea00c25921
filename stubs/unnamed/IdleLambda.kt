// Stands in for activity-compose's PredictiveBackHandler default onBack under the name IdleLambda (kind 2): it takes the
// gesture's progress flow and does nothing with it until the composable sets its own onBack.
package unnamed

class IdleLambda(@JvmField val arity: Int, continuation: Any?, @JvmField val kind: Int) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
