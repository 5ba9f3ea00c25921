/*
 * A restartable suspend lambda with four behaviours chosen by switchId. Ids 0 to 2 make one
 * AnimationRunner.run call, passing 0.0f for id 0 and 1.0f for ids 1 and 2. Id 3 evaluates a
 * script in QuickJs, decodes the value, and delivers the outcome to a Channel. A ScriptError is
 * delivered when decoding returns normally or when evaluation or decoding throws. A fallback
 * result built from the widget is delivered on a ScriptAbortException. invoke makes a copy through
 * create and drives it with invokeSuspend. label records whether the single awaited call has
 * already been started.
 */
package unnamed

import com.dokar.quickjs.QuickJs

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class WidgetScriptCall : SuspendLambda, SuspendFunction2 {

    /**
     * 0 means not started and 1 means resumed after the awaited call. Any other value returns null
     * through the illegal-state path.
     */
    var label: Int = 0
    /**
     * Chooses the branch. The QuickJs constructor always sets it to 3.
     */
    val switchId: Int
    val extra: Any?
    val arg: Any?
    val timeout: Any?
    val target: Any?
    val arg2: Int
    /**
     * Holds the AnimationState for ids 0 to 2. For id 3 it receives the QuickJs instance just
     * before suspending, so that the resume can read it back.
     */
    var input: Any? = null

    constructor(
        input: AnimationState,
        arg: AnimationTarget,
        timeout: AnimationSpec,
        arg2: Int,
        target: AnimationCallback,
        extra: AnimationState,
        completion: Continuation<*>,
        switchId: Int,
    ) : super(2, completion) {
        this.switchId = switchId
        this.input = input
        this.arg = arg
        this.timeout = timeout
        this.arg2 = arg2
        this.target = target
        this.extra = extra
    }

    constructor(
        js: QuickJs,
        script: String,
        resultChannel: Channel,
        widget: WidgetInfo,
        arg2: Int,
        completion: Continuation<*>,
    ) : super(2, completion) {
        switchId = 3
        extra = js
        arg = script
        timeout = resultChannel
        target = widget
        this.arg2 = arg2
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope
        val continuation = completion as Continuation<*>
        return when (switchId) {
            0 -> (create(continuation, scope) as WidgetScriptCall).invokeSuspend(Unit)
            1 -> (create(continuation, scope) as WidgetScriptCall).invokeSuspend(Unit)
            2 -> (create(continuation, scope) as WidgetScriptCall).invokeSuspend(Unit)
            else -> (create(continuation, scope) as WidgetScriptCall).invokeSuspend(Unit)
        }
    }

    /**
     * For id 3, input is not copied. It is filled in by invokeSuspend before the first suspension.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        when (switchId) {
            0 -> WidgetScriptCall(
                input as AnimationState,
                arg as AnimationTarget,
                timeout as AnimationSpec,
                arg2,
                target as AnimationCallback,
                extra as AnimationState,
                completion,
                0
            )
            1 -> WidgetScriptCall(
                input as AnimationState,
                arg as AnimationTarget,
                timeout as AnimationSpec,
                arg2,
                target as AnimationCallback,
                extra as AnimationState,
                completion,
                1
            )
            2 -> WidgetScriptCall(
                input as AnimationState,
                arg as AnimationTarget,
                timeout as AnimationSpec,
                arg2,
                target as AnimationCallback,
                extra as AnimationState,
                completion,
                2
            )
            else -> WidgetScriptCall(
                extra as QuickJs,
                arg as String,
                timeout as Channel,
                target as WidgetInfo,
                arg2,
                completion
            )
        }

    override fun invokeSuspend(result: Any?): Any? {
        // Stays Unit when the branch completes, becomes COROUTINE_SUSPENDED when the awaited call
        // suspends, or becomes null on an invalid label.
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (switchId) {
            0 -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    // The run is started with label already set to 1, so a later resume only
                    // rethrows a stored failure and returns Unit.
                    if (AnimationRunner.run(
                            input as AnimationState,
                            arg as AnimationTarget,
                            timeout as AnimationSpec,
                            arg2,
                            target as AnimationCallback,
                            extra as AnimationState,
                            0.0f,
                            this
                        ) === suspended
                    ) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    if (AnimationRunner.run(
                            input as AnimationState,
                            arg as AnimationTarget,
                            timeout as AnimationSpec,
                            arg2,
                            target as AnimationCallback,
                            extra as AnimationState,
                            1.0f,
                            this
                        ) === suspended
                    ) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    if (AnimationRunner.run(
                            input as AnimationState,
                            arg as AnimationTarget,
                            timeout as AnimationSpec,
                            arg2,
                            target as AnimationCallback,
                            extra as AnimationState,
                            1.0f,
                            this
                        ) === suspended
                    ) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                // Id 3: returning to l1 delivers the fallback result, and returning to l2 delivers
                // an error built from failure.
                val resultChannel = timeout as Channel
                val step = label
                var failure: Throwable? = null
                run l1@{
                    run l2@{
                        val js: QuickJs
                        val evaluated: Any?
                        if (step != 0) {
                            if (step != 1) {
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // On resume, the engine is read from input, where step 0 stored it.
                            js = input as QuickJs
                            try {
                                ResultChecks.throwOnFailure(result)
                                evaluated = result
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: ScriptAbortException) {
                                return@l1
                            } catch (e: Throwable) {
                                failure = e
                                return@l2
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                            try {
                                js = extra as QuickJs
                                val script = arg as String
                                // Both input and the label are saved before the call that may
                                // suspend.
                                input = js
                                label = 1
                                // Evaluates the script under the name widget-call.js, passing
                                // false as the last flag.
                                evaluated = js.evaluateInternal(script, "widget-call.js", false, this)
                                if (evaluated === suspended) {
                                    return suspended
                                }
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: ScriptAbortException) {
                                return@l1
                            } catch (e: Throwable) {
                                failure = e
                                return@l2
                            }
                        }
                        try {
                            // If decode returns normally, the branch still delivers a ScriptError
                            // saying the script finished without a result.
                            ResultDecoder.decode(evaluated, Serializers.standard(), JsValueLambda(js, 2))
                            resultChannel.deliver(ScriptError("Script finished without a result"))
                            return outcome
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: ScriptAbortException) {
                            return@l1
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // The failure's message is used, or "Script error" when the message is null.
                    resultChannel.deliver(ScriptError(failure!!.message ?: "Script error"))
                    return outcome
                }
                // The fallback is built from the target widget and arg2, and is delivered only
                // after a ScriptAbortException.
                resultChannel.deliver(FallbackResult(SharedHelpers.fallbackResult(target as WidgetInfo, arg2)))
                return outcome
            }
        }
    }
}
