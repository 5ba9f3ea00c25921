/*
 * Runs one of sixteen unrelated suspendable jobs, chosen by variant 0 to 15: fetching text,
 * relaying channel events, handling a restore journal, focus and scroll work, guarded mutations,
 * loading a network response, launching the player, waiting on a lifecycle and resolving playback.
 * invoke builds a fresh instance through create, which copies the six slots and, for variants 1,
 * 8, 9 and 10, the invoke argument. It then calls invokeSuspend, which dispatches on variant. In
 * each body, label names the resume point and the slots hold values that must outlive a
 * suspension.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.renvorio.capyplayer.tv.CapyApplication
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Suspend lambda shared by several call sites; [variant] selects the body that runs,
 * and the six slots hold that body's captured values and spilled state.
 */
class PlaybackRestoreWorker : SuspendLambdaBase, BinaryFunction {

    /**
     * Resume point of the running body. It is 0 on first entry and is set just before each call
     * that may suspend, so the next invokeSuspend knows which result it is receiving. A value that
     * a body does not expect is rejected through Failures.illegalState.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the body that invokeSuspend runs and the slot layout that create copies. The
     * dedicated constructors fix it at 12, 11, 14, 15 or 7. The generic constructors take it from
     * the caller.
     */
    @JvmField
    val variant: Int

    /**
     * Generic slot whose meaning depends on variant. Several bodies reuse it to hold a lock, an
     * iterator, a holder or a pending exception across a suspension.
     */
    @JvmField
    var first: Any? = null

    /**
     * Generic slot. It holds a fallback message for variants 0, 5 and 12, the session id for 11
     * and the lifecycle for 13, and it carries the database across suspensions in variant 2.
     */
    @JvmField
    var third: Any? = null

    /**
     * Generic slot. It receives the invoke argument for variants 1 and 10, and it holds spilled
     * state such as the context in variant 2 or the action and guard in variants 8 and 9.
     */
    @JvmField
    var second: Any? = null

    /**
     * Generic slot. For variants 8 and 9 it first receives the scope passed to invoke and is then
     * overwritten with the mutation entry. In variant 2 it carries the journal record across the
     * lookup suspension.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Generic slot. In variant 14 the constructor leaves it empty, and it is used only to keep the
     * result state across the readiness check.
     */
    @JvmField
    var fifth: Any? = null

    /**
     * The only read-only slot. Every constructor sets it and no body writes to it.
     */
    @JvmField
    val sixth: Any?

    constructor(
        service: RemoteService,
        items: List<*>,
        onDone: Callback,
        fallbackMessage: String,
        errorMessage: MutableValue,
        busy: MutableValue,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        // Builds the variant 12 job. service and items feed updateItems, onDone runs on success,
        // fallbackMessage is the last choice for errorMessage, and busy is cleared on every exit.
        // onDone goes into fourth and the message into third, which matches the order in which
        // create hands them back.
        variant = 12
        first = service
        second = items
        fourth = onDone
        third = fallbackMessage
        fifth = errorMessage
        sixth = busy
    }

    /**
     * Variant 11: opens a playback session, registers a PlaybackController for it and starts the
     * player activity. If anything fails, it removes the registration and ends the session. Label
     * 1 follows sessions.begin, label 2 follows sessions.end on the not-running path, and label 3
     * follows the end call on the failure path.
     */
    private fun launchPlayer(result: Any?): Any? {
        val options = fifth as PlayerOptions
        val request = fourth as LoadState
        val sessionId = third as String
        val manager = second as PlaybackManager
        val items = manager.items
        val sessions = manager.sessions
        val step = label
        val done = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // Set by either catch below before leaving the failed block; the cleanup after the block
        // reads it.
        lateinit var failure: Exception
        run failed@{
            if (step != 0) {
                if (step != 1) {
                    if (step != 2) {
                        // Resumed after the cleanup's end call. A failure of that call wins;
                        // otherwise the exception parked in first is rethrown.
                        if (step == 3) {
                            val pending = first as Exception
                            ResultChecks.throwOnFailure(result)
                            throw pending
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after the end call on the not-running path. A failure reported here
                    // falls into the same cleanup as a failed launch.
                    try {
                        ResultChecks.throwOnFailure(result)
                        return done
                    } catch (e: Exception) {
                        failure = e
                        return@failed
                    }
                }
                // A failed begin surfaces here, outside any try. It therefore propagates without
                // removing a controller or ending the session.
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                // label is set before the call, so a suspended begin resumes in the step-1 branch.
                label = 1
                if (sessions.begin(sessionId, this) === suspended) {
                    return suspended
                }
            }
            try {
                // When runningFlow reports false, no controller is registered and no activity
                // starts. The session opened above is ended and the job finishes with Unit.
                if (!(manager.runningFlow.value as Boolean)) {
                    label = 2
                    if (sessions.end(sessionId, this) === suspended) {
                        return suspended
                    }
                    return done
                }
                // The controller is registered before startActivity, so a failure while building
                // the intent or starting the activity finds it in items and releases it below.
                items.put(sessionId, PlaybackController(manager, sessionId, request, options))
                val context = sixth as Context
                context.startActivity(PlaybackManager.buildIntent(context, sessionId, request, options))
                return done
            } catch (e: Exception) {
                failure = e
            }
        }
        // Failure cleanup. The controller registered under this session id, if any, is removed and
        // released before the session is ended.
        val controller = items.remove(sessionId) as PlaybackController?
        if (controller != null) {
            controller.release()
        }
        // The failure is parked in first because the end call may suspend; on resume, step 3
        // rethrows it.
        first = failure
        label = 3
        // If end completes at once, the failure is thrown directly. Otherwise the marker is
        // returned and step 3 finishes the job.
        if (sessions.end(sessionId, this) !== suspended) {
            throw failure
        }
        return suspended
    }

    /**
     * Variant 12: sends items through service.updateItems, then runs onDone. An ordinary failure
     * is published as a message instead of being thrown. busy is set to false on every exit,
     * including cancellation and rethrown errors.
     */
    private fun publishErrorState(result: Any?): Any? {
        val busy = sixth as MutableValue
        val step = label
        // Step 0 checks the incoming result before the try, while step 1 checks it inside. A
        // failed updateItems is therefore caught and turned into a message.
        if (step != 0) {
            if (step != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultChecks.throwOnFailure(result)
        }
        try {
            if (step != 0) {
                ResultChecks.throwOnFailure(result)
            } else {
                val service = first as RemoteService
                val items = second as List<*>
                label = 1
                val outcome = service.updateItems(items, this)
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            (fourth as Callback).invoke()
        } catch (e: CancellationException) {
            busy.value = false
            throw e
        } catch (e: Exception) {
            // The message is the ApiException's errorInfo message, else the exception's own
            // message, else the fallback in third. For example, a plain exception with a null
            // message shows the fallback text. onDone runs inside the try, so its own failures are
            // reported the same way.
            try {
                val errorMessage = fifth as MutableValue
                val apiError = e as? ApiException
                val message = apiError?.errorInfo?.message ?: e.message ?: third as String
                errorMessage.value = message
            } catch (t: Throwable) {
                busy.value = false
                throw t
            }
        } catch (e: Throwable) {
            // Errors that are not Exceptions still clear busy before propagating.
            busy.value = false
            throw e
        }
        // Reached both on success and after an error message was published; either way the job
        // ends normally with Unit.
        busy.value = false
        return UnitValue.INSTANCE
    }

    /**
     * Variant 13: unless the lifecycle is already DESTROYED, installs a LifecycleWatcher and
     * suspends on a cancellable waiter until it is resumed. Afterwards, on success or failure, it
     * cancels any job the watcher stored and removes the observer.
     */
    private fun awaitLifecycleState(result: Any?): Any? {
        val lifecycle = third as LifecycleTracker
        val step = label
        val done = UnitValue.INSTANCE
        // Holders shared with the watcher: jobRef may receive a job and observerRef receives the
        // watcher itself, so the cleanup can reach both. They are spilled to first and second
        // across the suspension.
        lateinit var jobRef: ObjectHolder
        lateinit var observerRef: ObjectHolder
        run completed@{
            lateinit var failure: Throwable
            run failed@{
                if (step == 0) {
                    ResultChecks.throwOnFailure(result)
                    // Already destroyed: no observer is added and the job ends at once.
                    if (lifecycle.currentState == LifecycleState.DESTROYED) {
                        return done
                    }
                    jobRef = ObjectHolder(0)
                    observerRef = ObjectHolder(0)
                    var outcome: Any? = null
                    try {
                        val target = fourth as LifecycleState
                        val scope = fifth as TaskScope
                        val block = sixth as BinaryFunction
                        first = jobRef
                        second = observerRef
                        label = 1
                        // The waiter wraps the intercepted continuation and has cancellability
                        // enabled, so cancelling this job cancels the wait. getResult gives the
                        // marker while the waiter has not been resumed.
                        val waiter = CancellableWaiter(1, ContextSupport.intercepted(this))
                        waiter.initCancellability()
                        // Target ordinals 2, 3 and 4 map to ON_CREATE, ON_START and ON_RESUME as
                        // the start event. They map to ON_DESTROY, ON_STOP and ON_PAUSE as the
                        // matching stop event. Any other ordinal gives null for both.
                        val startEvent = when (target.ordinal) {
                            2 -> LifecycleEvent.ON_CREATE
                            3 -> LifecycleEvent.ON_START
                            4 -> LifecycleEvent.ON_RESUME
                            else -> null
                        }
                        val stopEvent = when (target.ordinal) {
                            2 -> LifecycleEvent.ON_DESTROY
                            3 -> LifecycleEvent.ON_STOP
                            4 -> LifecycleEvent.ON_PAUSE
                            else -> null
                        }
                        // Each watcher gets its own new SuspendMutex, along with the scope and
                        // block it is given.
                        val mutex = SuspendMutex()
                        val watcher = LifecycleWatcher(startEvent, jobRef, scope, stopEvent, waiter, mutex, block)
                        // observerRef is filled before addObserver, so the cleanup can remove the
                        // watcher even if registration or the wait fails.
                        observerRef.value = watcher
                        lifecycle.addObserver(watcher)
                        outcome = waiter.getResult()
                    } catch (e: Throwable) {
                        failure = e
                        return@failed
                    }
                    val suspended = SuspendMarker.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                    // The waiter finished without suspending, so control skips to the normal
                    // cleanup.
                    return@completed
                }
                if (step != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Resumed from the wait. The holders are restored from the slots before the result
                // is checked, so a failed wait can still clean up.
                observerRef = second as ObjectHolder
                jobRef = first as ObjectHolder
                try {
                    ResultChecks.throwOnFailure(result)
                    return@completed
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // Failure cleanup mirrors the success path below, then rethrows the error.
            val job = jobRef.value as TaskJob?
            if (job != null) {
                job.cancel(null)
            }
            val observer = observerRef.value as LifecycleListener?
            if (observer != null) {
                lifecycle.removeObserver(observer)
            }
            throw failure
        }
        // Normal completion. The watcher's job, if it set one, is cancelled and the observer is
        // detached.
        val job = jobRef.value as TaskJob?
        if (job != null) {
            job.cancel(null)
        }
        val observer = observerRef.value as LifecycleListener?
        if (observer != null) {
            lifecycle.removeObserver(observer)
        }
        return done
    }

    /**
     * Variant 14: if readyState already holds true, runs onReady immediately. Otherwise it asks
     * services.settings.checker.check, stores the negated answer in resultState and parks onReady
     * in pendingAction instead of running it. For example, if check returns true, resultState
     * becomes false and pendingAction holds onReady.
     */
    private fun refreshWhenReady(result: Any?): Any? {
        val action = first as Callback
        val step = label
        var outcome = result
        val target: MutableValue
        if (step != 0) {
            if (step != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed after check. resultState was spilled to fifth because the constructor leaves
            // that slot empty.
            target = fifth as MutableValue
            ResultChecks.throwOnFailure(outcome)
            target.value = !(outcome as Boolean)
            (fourth as MutableValue).value = action
        } else {
            ResultChecks.throwOnFailure(outcome)
            // readyState is read only on first entry; a change during the check does not run the
            // action here.
            if ((sixth as MutableValue).value as Boolean) {
                action.invoke()
            } else {
                target = third as MutableValue
                val services = second as AppServices
                // Kept in fifth so the step-1 branch can find the result state after a suspension.
                fifth = target
                label = 1
                outcome = services.settings.checker.check(this)
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
                target.value = !(outcome as Boolean)
                (fourth as MutableValue).value = action
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Runs a fresh copy, not this instance. The copy starts at label 0 with Unit as its result.
     * Variant 10 expects a NetworkResponse as the first argument; every other variant expects a
     * TaskScope.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val done = UnitValue.INSTANCE
        return when (variant) {
            10 -> {
                val response = scope as NetworkResponse
                (create(continuation as CoroutineContinuation, response) as PlaybackRestoreWorker).invokeSuspend(done)
            }
            else -> {
                val taskScope = scope as TaskScope
                (create(continuation as CoroutineContinuation, taskScope) as PlaybackRestoreWorker).invokeSuspend(done)
            }
        }
    }

    /**
     * Copies this instance's slots into a new instance bound to completion, using the constructor
     * that matches each variant's layout. Only variants 1 and 10 (into second) and 8 and 9 (into
     * fourth) keep value; every other variant ignores it. Variants 11, 12, 14 and 15 pass slots in
     * a different order because their constructors reassign them.
     */
    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return when (variant) {
            0 -> PlaybackRestoreWorker(
                first as RemoteService, second as TextRequest, third as String, fourth as String,
                fifth as MutableValue, sixth as MutableValue, completion, 0
            )
            1 -> {
                val task = PlaybackRestoreWorker(
                    third as EventChannel, fourth as EventHandler, fifth as MutableValue, sixth as MutableValue, completion, 1
                )
                task.second = value
                task
            }
            // Variant 2 keeps only the database and application; first to fourth are refilled
            // while it runs.
            2 -> PlaybackRestoreWorker(fifth as CapyDatabase, sixth as CapyApplication, completion, 2)
            3 -> PlaybackRestoreWorker(
                first as CapyDatabase, second as JsonRecord, third as Context, fourth as BooleanHolder,
                fifth as ObjectHolder, sixth as ObjectHolder, completion, 3
            )
            4 -> PlaybackRestoreWorker(
                first as AccessibilityManager, second as FocusController, third as SignalFlow, fourth as FocusState,
                fifth as MutableValue, sixth as MutableValue, completion, 4
            )
            5 -> PlaybackRestoreWorker(
                first as RemoteService, second as SuspendAction, third as String, fourth as Callback,
                fifth as MutableValue, sixth as MutableValue, completion, 5
            )
            6 -> PlaybackRestoreWorker(
                first as ViewHost, second as ListState, third as ItemKey, fourth as StateValue,
                fifth as StateValue, sixth as StateValue, completion, 6
            )
            // Variant 7 uses its own constructor, which sets variant itself.
            7 -> PlaybackRestoreWorker(fourth as ByteArray, fifth as Set<*>, sixth as BackupSource, completion)
            8 -> {
                val task = PlaybackRestoreWorker(fifth as MutationGuard, sixth as SuspendAction, completion, 8)
                task.fourth = value
                task
            }
            9 -> {
                val task = PlaybackRestoreWorker(fifth as ExclusiveGuard, sixth as SuspendAction, completion, 9)
                task.fourth = value
                task
            }
            10 -> {
                val task = PlaybackRestoreWorker(
                    third as ObjectHolder, fourth as NetworkLoader, fifth as ObjectHolder, sixth as FetchOptions, completion, 10
                )
                task.second = value
                task
            }
            11 -> PlaybackRestoreWorker(
                second as PlaybackManager, third as String, fourth as LoadState, fifth as PlayerOptions,
                sixth as Context, completion
            )
            12 -> PlaybackRestoreWorker(
                first as RemoteService, second as List<*>, fourth as Callback, third as String,
                fifth as MutableValue, sixth as MutableValue, completion
            )
            13 -> PlaybackRestoreWorker(
                third as LifecycleTracker, fourth as LifecycleState, fifth as TaskScope, sixth as BinaryFunction, completion, 13
            )
            14 -> PlaybackRestoreWorker(
                first as Callback, second as AppServices, sixth as MutableValue, third as MutableValue,
                fourth as MutableValue, completion
            )
            else -> PlaybackRestoreWorker(
                first as PlaybackResolver, third as String, second as PlaybackItem, fourth as String,
                fifth as ComponentKey?, sixth as String, completion
            )
        }
    }

    /**
     * Dispatches on variant. Variants 11 to 14 delegate to the private methods above, and any
     * value not listed runs the playback-resolve body. Each body checks result with
     * ResultChecks.throwOnFailure before using it, so a failure passed to a resume surfaces at the
     * matching step.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            // Variant 0: fetches text with service.fetchText and writes a TextResult to the state
            // in sixth, clearing the loading flag in fifth on every exit. A null text gives the
            // fallback in third with false. Otherwise the text is prefixed with fourth: for
            // example, fourth "A" and text "b" give "Ab" with true.
            0 -> {
                val loading = fifth as MutableValue
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                var response: Any? = null
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        response = result
                    } catch (e: Throwable) {
                        loading.value = false
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val service = first as RemoteService
                        val request = second as TextRequest
                        label = 1
                        response = service.fetchText(request, this)
                        if (response === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        loading.value = false
                        throw e
                    }
                }
                // The cast is guarded too, so a response of the wrong type still clears the
                // loading flag before failing.
                val text = try {
                    response as String?
                } catch (e: Throwable) {
                    loading.value = false
                    throw e
                }
                // loading is never left true once this body exits, whether it succeeds or throws.
                loading.value = false
                val target = sixth as MutableValue
                val state = if (text == null) {
                    TextResult(third as String, false)
                } else {
                    TextResult((fourth as String) + text, true)
                }
                target.value = state
                return UnitValue.INSTANCE
            }
            // Variant 1: drains the channel in third, launching a HandleEventTask in the scope
            // held in second for each event without waiting for it. The iterator and scope live in
            // first and second while hasNext is suspended. The body ends with Unit when hasNext
            // reports false.
            1 -> {
                val channel = third as EventChannel
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                val scope: TaskScope
                val iterator: EventIterator
                var hasNext: Any?
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = first as EventIterator
                    scope = second as TaskScope
                    ResultChecks.throwOnFailure(result)
                    hasNext = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = second as TaskScope
                    iterator = channel.iterator()
                    // Spilled before hasNext so that the step-1 branch can continue the same
                    // iteration.
                    second = scope
                    first = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        return UnitValue.INSTANCE
                    }
                    val received = iterator.next()
                    // Skip ahead to the newest queued event, if there is one.
                    val latest = ReceiveResults.valueOrNull(channel.tryReceive())
                    // Each pass consumes the received event and at most one more from tryReceive.
                    // When tryReceive yields an event, that event replaces the received one and
                    // only it is handled.
                    val event = latest ?: received
                    val handler = fourth as EventHandler
                    val firstState = fifth as MutableValue
                    val secondState = sixth as MutableValue
                    // launch returns without awaiting the task, so a slow handler does not hold
                    // back the next hasNext call.
                    CoreCalls.launch(scope, null, null, HandleEventTask(event, handler, firstState, secondState, null, 1), 3)
                    second = scope
                    first = iterator
                    label = 1
                    // When hasNext answers at once, the loop continues in place. Only a suspended
                    // answer leaves the loop and returns the marker.
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== suspended)
                return suspended
            }
            // Variant 2: works on the file backup-restore-recovery.json while holding
            // database.restoreMutex. With no file, it runs an IndexedTask on the journal database
            // and stops. Otherwise it reads the journal record and looks its id up with a
            // KeyedTask. It then calls applyRestore (not found) or edits the preference store
            // (found), and finally runs RestoreFinishTask on the background dispatcher. The lock
            // is released on every exit.
            2 -> {
                val done = UnitValue.INSTANCE
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                lateinit var lock: SuspendLock
                // The nested blocks give the resume points their exits. lookedUp continues with
                // the lookup result, finishing moves on to the finish task, and unlocked only
                // releases the lock.
                run unlocked@{
                    lateinit var database: CapyDatabase
                    lateinit var context: Context
                    run finishing@{
                        var journal: JsonRecord? = null
                        var restored: Any? = null
                        run lookedUp@{
                            // Label 1 follows locking and label 2 the journal lookup. Label 3
                            // follows applyRestore, 4 the preference edit, 5 the finish task and 6
                            // the database task run when there is no file.
                            when (label) {
                                0 -> {
                                    ResultChecks.throwOnFailure(result)
                                    database = fifth as CapyDatabase
                                    val mutex = database.restoreMutex
                                    lock = mutex
                                    context = sixth as CapyApplication
                                    // The lock, context and database are spilled to first, second
                                    // and third so that any later resume can restore them.
                                    first = lock
                                    second = context
                                    third = database
                                    label = 1
                                    if (mutex.lock(this) === suspended) {
                                        return suspended
                                    }
                                }
                                1 -> {
                                    database = third as CapyDatabase
                                    context = second as Context
                                    lock = first as SuspendLock
                                    ResultChecks.throwOnFailure(result)
                                }
                                2 -> {
                                    journal = fourth as JsonRecord
                                    database = third as CapyDatabase
                                    context = second as Context
                                    lock = first as SuspendLock
                                    try {
                                        ResultChecks.throwOnFailure(result)
                                        restored = result
                                        return@lookedUp
                                    } catch (e: Throwable) {
                                        lock.unlock(null)
                                        throw e
                                    }
                                }
                                // Steps 3 and 4 both continue to the finish task, whichever branch
                                // ran.
                                3, 4 -> {
                                    database = third as CapyDatabase
                                    context = second as Context
                                    lock = first as SuspendLock
                                    try {
                                        ResultChecks.throwOnFailure(result)
                                        return@finishing
                                    } catch (e: Throwable) {
                                        lock.unlock(null)
                                        throw e
                                    }
                                }
                                // Steps 5 and 6 follow the last calls, so only the unlock remains.
                                5, 6 -> {
                                    lock = first as SuspendLock
                                    try {
                                        ResultChecks.throwOnFailure(result)
                                        return@unlocked
                                    } catch (e: Throwable) {
                                        lock.unlock(null)
                                        throw e
                                    }
                                }
                                else -> {
                                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                            try {
                                val filesDir = context.filesDir
                                val file = File(filesDir, "backup-restore-recovery.json")
                                // Without the recovery file, the spilled context and database are
                                // cleared and the body ends after the database task, skipping the
                                // finish task.
                                if (!file.exists()) {
                                    val dao = database.restoreJournalDao()
                                    first = lock
                                    second = null
                                    third = null
                                    label = 6
                                    val db = dao.database
                                    val cleared = SupportCalls.performDb(this, IndexedTask(25), db, false, true)
                                    // Only the marker matters here; a completed task is treated as
                                    // Unit.
                                    if ((if (cleared !== suspended) done else cleared) === suspended) {
                                        return suspended
                                    }
                                    return@unlocked
                                }
                                // The record is the restore_journal_v1 object inside the decoded
                                // body. Read or decode failures unlock and propagate through the
                                // catch below.
                                val record = DataHelpers.objectField(
                                    BackupCodec.decode(FileHelpers.readBytes(file)).body,
                                    "restore_journal_v1"
                                )
                                journal = record
                                val id = DataHelpers.stringField(record, "id")
                                // A record without an id cannot be looked up, so the body unlocks
                                // and fails with a localized message.
                                if (id == null) {
                                    val message = DataHelpers.localized(
                                        "\u8fd8\u539f\u6062\u590d\u8bb0\u5f55\u7f3a\u5c11\u8eab\u4efd",
                                        "The restore recovery record has no identity"
                                    ).toString()
                                    throw IllegalStateException(message)
                                }
                                val dao = database.restoreJournalDao()
                                first = lock
                                second = context
                                third = database
                                // The record goes to fourth so the step-2 resume can pass it to
                                // applyRestore.
                                fourth = record
                                label = 2
                                val db = dao.database
                                restored = SupportCalls.performDb(this, KeyedTask(id, 4), db, true, false)
                                if (restored === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                                lock.unlock(null)
                                throw e
                            }
                        }
                        try {
                            // A false lookup result leads to applyRestore with the journal record
                            // and no previous map; a true result leads to the preference edit
                            // instead.
                            if (!(restored as Boolean)) {
                                first = lock
                                second = context
                                third = database
                                fourth = null
                                label = 3
                                if (RestoreSupport.applyRestore(context, database, journal, null, this) === suspended) {
                                    return suspended
                                }
                            } else {
                                val store = PreferenceStores.of(context)
                                val update = PreferenceUpdate(2, null, 0)
                                first = lock
                                second = context
                                third = database
                                fourth = null
                                label = 4
                                if (IoHelpers.edit(store, update, this) === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    // The finish task runs after either branch. All slots except the lock are
                    // cleared, since nothing later needs them.
                    val outcome = try {
                        first = lock
                        second = null
                        third = null
                        fourth = null
                        label = 5
                        val finished = CoreCalls.withContext(
                            DispatcherSet.background,
                            RestoreFinishTask(context, database, null, 11),
                            this
                        )
                        if (finished !== suspended) done else finished
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Every normal exit passes here, which makes it the single unlock for the success
                // paths.
                lock.unlock(null)
                return done
            }
            // Variant 3: works on the journal record in second. It looks up the record's id. If
            // found, it edits the preference store. If not found, it calls applyRestore with the
            // map in fifth when the flag in fourth is true, or else writes a JournalEntry for the
            // id. RestoreFinishTask then runs on the background dispatcher. Labels 1 to 5 mark
            // these calls in order.
            3 -> {
                val done = UnitValue.INSTANCE
                val context = third as Context
                val journal = second as JsonRecord
                val database = first as CapyDatabase
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                if (step == 0) {
                    ResultChecks.throwOnFailure(result)
                } else if (step !in 1..5) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    run applied@{
                        val found: Any?
                        when (step) {
                            0 -> {
                                val dao = database.restoreJournalDao()
                                // The !! fails when the record has no id, and that error goes to
                                // the catch below like any other.
                                val id = DataHelpers.stringField(journal, "id")!!
                                label = 1
                                val db = dao.database
                                found = SupportCalls.performDb(this, KeyedTask(id, 4), db, true, false)
                                if (found === suspended) {
                                    return suspended
                                }
                            }
                            1 -> {
                                ResultChecks.throwOnFailure(result)
                                found = result
                            }
                            5 -> {
                                ResultChecks.throwOnFailure(result)
                                return done
                            }
                            else -> {
                                // Steps 2, 3 and 4 resume after one of the three branches and
                                // continue to the finish task.
                                ResultChecks.throwOnFailure(result)
                                return@applied
                            }
                        }
                        if (found as Boolean) {
                            val store = PreferenceStores.of(context)
                            val update = PreferenceUpdate(2, null, 1)
                            label = 2
                            if (IoHelpers.edit(store, update, this) === suspended) {
                                return suspended
                            }
                        } else if ((fourth as BooleanHolder).value) {
                            val previous = (fifth as ObjectHolder).value as Map<*, *>?
                            label = 3
                            if (RestoreSupport.applyRestore(context, database, journal, previous, this) === suspended) {
                                return suspended
                            }
                        } else {
                            // Unlike step 0, this path checks the id explicitly and throws an
                            // IllegalStateException carrying the localized message.
                            label = 4
                            val dao = database.restoreJournalDao()
                            val id = DataHelpers.stringField(journal, "id")
                            if (id == null) {
                                val message = DataHelpers.localized(
                                    "\u8fd8\u539f\u6062\u590d\u8bb0\u5f55\u7f3a\u5c11\u8eab\u4efd",
                                    "The restore recovery record has no identity"
                                ).toString()
                                throw IllegalStateException(message)
                            }
                            if (dao.write(JournalEntry(id), this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    label = 5
                    val finished = CoreCalls.withContext(
                        DispatcherSet.background,
                        RestoreFinishTask(context, database, null, 11),
                        this
                    )
                    // Completed and suspended finish calls both end here; done is returned unless
                    // the marker came back.
                    if ((if (finished !== suspended) done else finished) !== suspended) {
                        return done
                    }
                    return suspended
                } catch (e: Throwable) {
                    // An earlier failure, if any, keeps precedence and carries this one as suppressed.
                    val earlier = (sixth as ObjectHolder).value
                    // With no earlier failure in sixth, the new error propagates. Otherwise it is
                    // attached to the earlier one and the body returns Unit without throwing.
                    if (earlier == null) {
                        throw e
                    }
                    SupportCalls.addSuppressed(earlier as Throwable, e)
                }
                return done
            }
            // Variant 4: activates the FocusController first if accessibility is enabled. It then
            // collects the SignalFlow with a FocusCollectTask built from the controller, the focus
            // state and the two values, ending with Unit when collection ends.
            4 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if ((first as AccessibilityManager).isEnabled) {
                        FocusController.activate(second as FocusController)
                    }
                    val signals = third as SignalFlow
                    val controller = second as FocusController
                    val focus = fourth as FocusState
                    val firstState = fifth as MutableValue
                    val secondState = sixth as MutableValue
                    val task = FocusCollectTask(controller, focus, firstState, secondState, null, 0)
                    label = 1
                    if (FlowHelpers.collect(signals, task, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Variant 5: runs the action through service.backend wrapped in an ActionWrapper, then
            // clears pending and calls the callback in fourth. pending is set to null on every
            // exit. An ordinary failure publishes a message chosen as in publishErrorState and
            // returns without calling the callback. Cancellation and other errors are rethrown.
            5 -> {
                val pending = sixth as MutableValue
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                // As in publishErrorState, a failed resume result is checked inside the try, so it
                // becomes a message.
                try {
                    if (step != 0) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val service = first as RemoteService
                        val action = second as SuspendAction
                        label = 1
                        if (service.backend.execute(ActionWrapper(3, action), this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: CancellationException) {
                    pending.value = null
                    throw e
                } catch (e: Exception) {
                    try {
                        val errorMessage = fifth as MutableValue
                        val apiError = e as? ApiException
                        val message = apiError?.errorInfo?.message ?: e.message ?: third as String
                        errorMessage.value = message
                    } catch (t: Throwable) {
                        pending.value = null
                        throw t
                    }
                    pending.value = null
                    return UnitValue.INSTANCE
                } catch (e: Throwable) {
                    pending.value = null
                    throw e
                }
                // Unlike publishErrorState, the callback runs after pending is cleared and outside
                // the try, so a failure inside it propagates instead of being reported.
                pending.value = null
                (fourth as Callback).invoke()
                return UnitValue.INSTANCE
            }
            // Variant 6: resets the ViewHost, scrolls the list to index 0 and waits for one frame.
            // It then invokes the callback in sixth only if the flag in fourth is true and the
            // focused item in fifth has the key in third.
            6 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                run settled@{
                    if (step != 0) {
                        if (step != 1) {
                            if (step == 2) {
                                ResultChecks.throwOnFailure(result)
                                return@settled
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        (first as ViewHost).reset()
                        val listState = second as ListState
                        label = 1
                        if (ListState.scrollTo(listState, 0, this) === suspended) {
                            return suspended
                        }
                    }
                    // The frame wait comes after the scroll, so the check below runs no earlier
                    // than the next frame after scrolling.
                    val callback = FrameCallback(1)
                    label = 2
                    val context = callContext
                    if (ContextSupport.frameClock(context).awaitFrame(callback, this) === suspended) {
                        return suspended
                    }
                }
                // Whenever the flag is true, fifth must hold a non-null FocusedItem because the
                // cast is not nullable. With the flag false, fifth is not read.
                if (StateChecks.isTrue(fourth as StateValue) &&
                    CoreCalls.areEqual(((fifth as StateValue).value as FocusedItem).key, third as ItemKey)
                ) {
                    ((sixth as StateValue).value as Callback).invoke()
                }
                return UnitValue.INSTANCE
            }
            // Variant 7: decodes the backup bytes in fourth. If the section set covers every entry
            // of BackupSections.ALL, the decoded document is returned as is. Otherwise it loads
            // the current document from the BackupSource and passes BackupMerger.merge the decoded
            // body, the loaded body and the section set. The result keeps the decoded header.
            7 -> {
                val sections = fifth as Set<Any?>
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                val header: JsonRecord
                val body: JsonRecord
                val loaded: Any?
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    body = third as JsonRecord
                    header = first as JsonRecord
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val document = BackupCodec.decode(fourth as ByteArray)
                    // A full section set needs no merging, so no load happens.
                    if (sections.containsAll(BackupSections.ALL as Collection<Any?>)) {
                        return document
                    }
                    header = document.header
                    body = document.body
                    val source = sixth as BackupSource
                    // The header and body are spilled because load may suspend.
                    first = header
                    third = body
                    label = 1
                    loaded = BackupSource.load(source, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val latest = (loaded as BackupDocument).body
                val merged = BackupMerger.merge(body, latest, sections)
                return BackupDocument(header, merged)
            }
            // Variant 8: runs the action in sixth under the guard's mutex as a registered
            // MutationEntry tied to the caller's job. Afterwards, on success or failure, it clears
            // guard.current only if it still holds this entry, then unlocks. The scope from invoke
            // arrives in fourth and is replaced there by the entry.
            8 -> {
                var guard = fifth as MutationGuard
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                lateinit var mutation: MutationEntry
                lateinit var lock: SuspendLock
                var outcome: Any? = null
                run released@{
                    lateinit var failure: Throwable
                    run failed@{
                        val action: SuspendAction
                        if (step != 0) {
                            if (step != 1) {
                                if (step == 2) {
                                    guard = second as MutationGuard
                                    lock = first as SuspendLock
                                    mutation = fourth as MutationEntry
                                    try {
                                        ResultChecks.throwOnFailure(result)
                                        outcome = result
                                        return@released
                                    } catch (e: Throwable) {
                                        failure = e
                                        return@failed
                                    }
                                }
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            guard = third as MutationGuard
                            action = second as SuspendAction
                            lock = first as SuspendLock
                            mutation = fourth as MutationEntry
                            ResultChecks.throwOnFailure(result)
                        } else {
                            ResultChecks.throwOnFailure(result)
                            val scope = fourth as TaskScope
                            val priority = MutationPriority.Default
                            // The scope's context must hold a job under JOB_KEY; otherwise the !!
                            // fails before anything is registered.
                            val job = scope.scopeContext().element(RestoreSupport.JOB_KEY)!! as TaskJob
                            mutation = MutationEntry(priority, job)
                            // Registration happens before waiting for the mutex.
                            MutationGuard.register(guard, mutation)
                            val mutex = guard.mutex
                            action = sixth as SuspendAction
                            fourth = mutation
                            first = mutex
                            second = action
                            third = guard
                            label = 1
                            if (mutex.lock(this) === suspended) {
                                return suspended
                            }
                            lock = mutex
                        }
                        // The slots hold the entry, lock and guard across the action's suspension;
                        // the action itself is not needed after the call.
                        try {
                            fourth = mutation
                            first = lock
                            second = guard
                            third = null
                            label = 2
                            outcome = action.call(this)
                        } catch (e: Throwable) {
                            failure = e
                            return@failed
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                        return@released
                    }
                    // Any error raised while clearing, and the rethrown failure itself, unlock the
                    // mutex on the way out.
                    try {
                        val current = guard.current
                        // Clears current only while it still points at this entry. The loop
                        // retries a failed compareAndSet but stops once another entry has taken
                        // its place, so a newer mutation is not erased.
                        while (!current.compareAndSet(mutation, null) && current.get() === mutation) {}
                        throw failure
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                try {
                    val current = guard.current
                    while (!current.compareAndSet(mutation, null) && current.get() === mutation) {}
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                // The lock is released last, after current is cleared, and the action's result is
                // returned.
                lock.unlock(null)
                return outcome
            }
            // Variant 9: like variant 8, but it takes over guard.current itself. A MutationHolder
            // for the caller's job is swapped in, and the previous holder's job, if any, is
            // cancelled with InterruptedMutation. It then waits for the mutex, runs the action,
            // and clears current and unlocks on every exit.
            9 -> {
                var guard = fifth as ExclusiveGuard
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                lateinit var holder: MutationHolder
                lateinit var lock: SuspendLock
                var outcome: Any? = null
                run released@{
                    lateinit var failure: Throwable
                    run failed@{
                        val action: SuspendAction
                        if (step == 0) {
                            ResultChecks.throwOnFailure(result)
                            val scope = fourth as TaskScope
                            val job = scope.scopeContext().element(RestoreSupport.JOB_KEY)!! as TaskJob
                            holder = MutationHolder(job)
                            val current = guard.current
                            // The inner loop retries compareAndSet while current still equals the
                            // value read. If another holder appeared meanwhile, the outer loop
                            // reads it again.
                            acquire@ while (true) {
                                val previous = current.get() as MutationHolder?
                                if (previous != null) {
                                    val level = MutationLevel.Default
                                    if (level.compareTo(level) < 0) {
                                        throw CancellationException("Current mutation had a higher priority")
                                    }
                                }
                                do {
                                    if (current.compareAndSet(previous, holder)) {
                                        if (previous != null) {
                                            // The previous job is cancelled only after the swap
                                            // succeeds, and before this job waits for the mutex.
                                            previous.job.cancel(InterruptedMutation("Mutation interrupted", 1))
                                        }
                                        break@acquire
                                    }
                                } while (current.get() === previous)
                            }
                            // The holder, mutex, action and guard are spilled before locking, as
                            // in variant 8.
                            val mutex = guard.mutex
                            action = sixth as SuspendAction
                            fourth = holder
                            first = mutex
                            second = action
                            third = guard
                            label = 1
                            if (mutex.lock(this) === suspended) {
                                return suspended
                            }
                            lock = mutex
                        } else {
                            if (step != 1) {
                                if (step == 2) {
                                    guard = second as ExclusiveGuard
                                    lock = first as SuspendLock
                                    holder = fourth as MutationHolder
                                    try {
                                        ResultChecks.throwOnFailure(result)
                                        outcome = result
                                        return@released
                                    } catch (e: Throwable) {
                                        failure = e
                                        return@failed
                                    }
                                }
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            guard = third as ExclusiveGuard
                            action = second as SuspendAction
                            lock = first as SuspendLock
                            holder = fourth as MutationHolder
                            ResultChecks.throwOnFailure(result)
                        }
                        try {
                            fourth = holder
                            first = lock
                            second = guard
                            third = null
                            label = 2
                            outcome = action.call(this)
                        } catch (e: Throwable) {
                            failure = e
                            return@failed
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                        return@released
                    }
                    try {
                        val current = guard.current
                        // Same conditional clearing as in variant 8: a holder that a newer one has
                        // replaced is left in place.
                        while (!current.compareAndSet(holder, null) && current.get() === holder) {}
                        throw failure
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                try {
                    val current = guard.current
                    while (!current.compareAndSet(holder, null) && current.get() === holder) {}
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return outcome
            }
            // Variant 10: calls NetworkLoader.fetchResponse with the cache entry in third, the
            // cached response in fifth and the response in second. A non-null result is turned
            // into a LoadResult through the loader's cache methods. Otherwise the response body is
            // read fully and wrapped in a StreamSource. Both results carry NETWORK as the data
            // source kind.
            10 -> {
                val kind = DataSourceKind.NETWORK
                val responseRef = fifth as ObjectHolder
                val cacheRef = third as ObjectHolder
                val loader = fourth as NetworkLoader
                val response = second as NetworkResponse
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                var read: Any? = null
                run download@{
                    val fetched: Any?
                    val target: ObjectHolder
                    if (step != 0) {
                        if (step != 1) {
                            if (step == 2) {
                                ResultChecks.throwOnFailure(result)
                                read = result
                                return@download
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        target = first as ObjectHolder
                        ResultChecks.throwOnFailure(result)
                        fetched = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val entry = cacheRef.value as CacheEntry?
                        val cached = responseRef.value as NetworkResponse?
                        second = response
                        // cacheRef goes to first so the step-1 resume can store the fetched value
                        // in it.
                        first = cacheRef
                        label = 1
                        fetched = NetworkLoader.fetchResponse(loader, entry, cached, response, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        target = cacheRef
                    }
                    // The fetched value replaces the cache entry, and checkResponse runs on the
                    // response before either path.
                    target.value = fetched
                    NetworkLoader.checkResponse(response)
                    val entry = cacheRef.value
                    // With an entry, responseRef is refreshed from it. The MIME type then comes
                    // from the URL and that response's content header; a missing header leaves
                    // contentType null.
                    if (entry != null) {
                        responseRef.value = loader.cachedResponse(entry as CacheEntry)
                        val snapshot = cacheRef.value!!
                        val source = loader.sourceOf(snapshot as CacheEntry)
                        val url = loader.url
                        var contentType: String? = null
                        val current = responseRef.value as NetworkResponse?
                        if (current != null) {
                            val header = current.contentHeader
                            if (header != null) {
                                contentType = header.text()
                            }
                        }
                        val mimeType = NetworkLoader.mimeTypeOf(url, contentType)
                        return LoadResult(source, mimeType, kind)
                    }
                    val payload = response.body
                    // A response without a body is reported through Failures.illegalState.
                    if (payload == null) {
                        Failures.illegalState("body == null")
                        return null
                    }
                    // first is cleared because the cache holder is not needed after this point.
                    second = response
                    first = null
                    label = 2
                    read = IoHelpers.readAll(payload, this)
                    if (read === suspended) {
                        return suspended
                    }
                }
                val buffer = read as DataBuffer
                // An empty buffer gives null instead of a LoadResult; for example, a zero-byte
                // body returns null.
                if (buffer.size > 0L) {
                    val fileSystem = loader.fileSystem()
                    val source = StreamSource(buffer, fileSystem, null)
                    // A missing content header leaves contentType null, so the type comes from the URL.
                    val mimeType = NetworkLoader.mimeTypeOf(loader.url, response.contentHeader?.text())
                    return LoadResult(source, mimeType, kind)
                }
                return null
            }
            11 -> return launchPlayer(result)
            12 -> return publishErrorState(result)
            13 -> return awaitLifecycleState(result)
            14 -> return refreshWhenReady(result)
            else -> {
                // Variant 15: resolves playback for the item through the resolver's client. It
                // fails with an ApiException if the component's key changed in the meantime.
                // Otherwise, when any source or the fallback URL is resolvable, it caches the
                // result under the key in sixth, and it always returns the result.
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                val outcome: Any?
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val client = (first as PlaybackResolver).client
                    val componentId = third as String
                    val item = second as PlaybackItem
                    val profile = fourth as String
                    label = 1
                    outcome = client.resolve(componentId, item, profile, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val resolved = outcome as ResolvedPlayback
                val resolvedItem = resolved.item
                val component = (first as PlaybackResolver).components.find(third as String)
                // The current key is compared with the one in fifth, and a missing component
                // counts as null. For example, a non-null fifth and a removed component compare
                // null against a key, so the call fails; if both are null, it passes.
                if (!CoreCalls.areEqual(
                        if (component != null) ComponentKeys.keyOf(component) else null,
                        fifth as ComponentKey?
                    )
                ) {
                    val error = ErrorInfo(
                        ErrorCode.UNKNOWN, "Component changed while resolving playback", null, true, null, 52
                    )
                    throw ApiException(error, null)
                }
                val sources = resolvedItem.sources
                // A null URL is tested as an empty string. One resolvable source, or a resolvable
                // fallback, is enough for caching.
                val resolvable = sources.any { PlaybackResolver.isResolvable((it as SourceEntry).url ?: "") } ||
                    PlaybackResolver.isResolvable(resolvedItem.fallback?.url ?: "")
                // Unresolvable results are returned without touching the cache.
                if (!resolvable) {
                    return resolved
                }
                val resolver = first as PlaybackResolver
                val cache = resolver.resolvedCache
                val cacheKey = sixth as String
                val componentKey = fifth as ComponentKey?
                val profile = fourth as String
                val item = second as PlaybackItem
                // Writes while holding the cache's monitor. The entry stores the component key,
                // resolved key, profile, both items and the current time.
                synchronized(cache) {
                    val entries = resolver.resolvedCache
                    val key = resolved.key
                    val currentTimeMillis = System.currentTimeMillis()
                    entries.put(cacheKey, ResolvedEntry(componentKey, key, profile, item, resolvedItem, currentTimeMillis))
                }
                return resolved
            }
        }
    }

    /**
     * Builds the variant 11 job; first stays empty until a failure is parked there.
     */
    constructor(
        manager: PlaybackManager,
        sessionId: String,
        request: LoadState,
        options: PlayerOptions,
        context: Context,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        variant = 11
        second = manager
        third = sessionId
        fourth = request
        fifth = options
        sixth = context
    }

    /**
     * Builds the variant 14 job; fifth stays empty and later carries the result state across the
     * check.
     */
    constructor(
        onReady: Callback,
        services: AppServices,
        readyState: MutableValue,
        resultState: MutableValue,
        pendingAction: MutableValue,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        variant = 14
        first = onReady
        second = services
        sixth = readyState
        third = resultState
        fourth = pendingAction
    }

    /**
     * Builds the variant 15 job from the resolve inputs and the cache key.
     */
    constructor(
        resolver: PlaybackResolver,
        componentId: String,
        item: PlaybackItem,
        profile: String,
        componentKey: ComponentKey?,
        cacheKey: String,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        variant = 15
        first = resolver
        third = componentId
        second = item
        fourth = profile
        fifth = componentKey
        sixth = cacheKey
    }

    /**
     * Two-slot form that create uses for variants 2, 8 and 9; the other slots start null.
     */
    constructor(fifth: Any?, sixth: Any?, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Four-slot form that create uses for variants 1, 10 and 13; first and second start null.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        completion: CoroutineContinuation?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Six-slot form that create uses for variants 0, 3, 4, 5 and 6.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        completion: CoroutineContinuation?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Builds the variant 7 job from the backup bytes, the section set and the source to merge
     * against.
     */
    constructor(
        data: ByteArray,
        sections: Set<*>,
        source: BackupSource,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        variant = 7
        fourth = data
        fifth = sections
        sixth = source
    }
}
