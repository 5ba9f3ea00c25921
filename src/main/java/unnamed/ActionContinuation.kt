/*
 * Runs one of twenty suspending action bodies, chosen by caseIndex, as a resumable state machine.
 * `call` builds a fresh instance bound to the given completion and starts it. `runCase` is then
 * entered again on every resume with the previous step's result. `state` records which suspension
 * point a body is waiting at, and `first` also carries values that must outlive a suspension, such
 * as an open stream, a failure or a partly written file. A body returns COROUTINE_SUSPENDED when a
 * callee suspends and otherwise returns its final value or Unit. Several bodies publish outcomes
 * through compare-and-set retry loops on a UI state flow.
 */
package unnamed

import android.os.Looper
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.net.URI
import java.util.concurrent.CancellationException

// One coroutine body per case index; [state] holds the resume point of the running body.
class ActionContinuation : ActionContinuationSpiller, SingleArgFunction {
    /**
     * Resume label of the running body: 0 means not started. A body writes the next label just
     * before it calls a suspending function, so that the following `runCase` enters the matching
     * branch. Any label a body does not expect is reported through `illegalState`.
     */
    var state: Int = 0
    /**
     * Fixed at construction; it selects both the casts applied in `call` and the body run by
     * `runCase`. Values from 0 to 18 pick their own branch, and any other value takes the update
     * download body.
     */
    val caseIndex: Int
    /**
     * Mutable because bodies reuse it to keep values across a suspension. Case 5 stores the probe
     * failure here, case 7 stores the open stream and the last body stores the partial update
     * file.
     */
    var first: Any? = null
    /**
     * The main argument of the body; it is assigned once and read by every case that takes an
     * argument.
     */
    val second: Any?

    constructor(first: Any?, second: Any?, completion: Resumable?, caseIndex: Int) : super(1, completion) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
    }

    /**
     * Used for bodies 5, 7 and the update download, which read only `second`; `first` starts null
     * until such a body stores a value in it.
     */
    constructor(second: Any?, completion: Resumable?, caseIndex: Int) : super(1, completion) {
        this.caseIndex = caseIndex
        this.second = second
    }

    /**
     * Each invocation builds a new instance, so its state starts at 0 while this instance keeps
     * only the captured arguments. UnitResult is passed as the first result because the label 0
     * branch only checks it for failure. Example: caseIndex 3 with an AiChatViewModel and "hi"
     * yields a new case 3 instance that parses "hi".
     */
    override fun call(completion: Any?): Any? {
        val index = caseIndex
        val done = UnitResult.INSTANCE
        val value = second
        // A launch hands in its own continuation: the app's Resumable view of it.
        val continuation = Continuation.of(completion as kotlin.coroutines.Continuation<*>)
        // The casts happen before any body runs, so arguments of the wrong type fail here with a
        // ClassCastException rather than partway through a body.
        return when (index) {
            0 -> ActionContinuation(first as TextActionModeController, value as TextSelection, continuation, 0).runCase(done)
            1 -> ActionContinuation(first as DialogHost, value as PendingDialog, continuation, 1).runCase(done)
            2 -> ActionContinuation(first as ParsedRequest, value as AiChatViewModel, continuation, 2).runCase(done)
            3 -> ActionContinuation(first as AiChatViewModel, value as String, continuation, 3).runCase(done)
            4 -> ActionContinuation(first as AiChatActions, value as String, continuation, 4).runCase(done)
            5 -> ActionContinuation(value as ConnectionProbe, continuation, 5).runCase(done)
            6 -> ActionContinuation(first as DataStoreHolder, value as LibraryQuery, continuation, 6).runCase(done)
            7 -> ActionContinuation(value as FileSource, continuation, 7).runCase(done)
            8 -> ActionContinuation(first as SubtitleLoader, value as String, continuation, 8).runCase(done)
            9 -> ActionContinuation(first as BackupExporter, value as String, continuation, 9).runCase(done)
            10 -> ActionContinuation(first as CatalogService, value as LibraryQuery, continuation, 10).runCase(done)
            11 -> ActionContinuation(first as CatalogService, value as KeyRef, continuation, 11).runCase(done)
            12 -> ActionContinuation(first as PlayerController, value as PlayerSettings, continuation, 12).runCase(done)
            13 -> ActionContinuation(first as PlayerViewModel, value as Map<*, *>, continuation, 13).runCase(done)
            14 -> ActionContinuation(first as EntryEditor, value as WatchEntry, continuation, 14).runCase(done)
            15 -> ActionContinuation(first as WatchRepository, value as String, continuation, 15).runCase(done)
            16 -> ActionContinuation(first as SettingsViewModel, value as Supplier2, continuation, 16).runCase(done)
            17 -> ActionContinuation(first as SettingsViewModel, value as Map<*, *>, continuation, 17).runCase(done)
            18 -> ActionContinuation(first as SettingsViewModel, value as StoreChange, continuation, 18).runCase(done)
            else -> ActionContinuation(value as AppUpdater, continuation, 19).runCase(done)
        }
    }

    /**
     * `result` is UnitResult on the first entry and the resumed value afterwards. Returning the
     * suspended marker tells the caller that this same instance will be resumed later. Every other
     * return value is the body's outcome.
     */
    override fun runCase(result: Any?): Any? {
        val index = caseIndex
        val done = UnitResult.INSTANCE
        // Compared by identity throughout, because any other object, including null, is a real
        // result.
        val suspended = SuspendMarkers.COROUTINE_SUSPENDED
        return when (index) {
            0 -> {
                val controller = first as TextActionModeController
                val session = controller.session
                val view = controller.view
                // The label is read once; the `body` block yields either null on a normal finish
                // or the throwable to rethrow after the cleanup below.
                val label = state
                // null when the body finished normally, otherwise the failure to rethrow after cleanup
                val failure: Throwable? = run body@{
                    if (label != 0) {
                        if (label != 1) {
                            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            // Resumed after the await; a failed result is caught and returned as
                            // `failure` so that the session still ends and the mode is finished.
                            ResultChecks.throwIfFailure(result)
                            return@body null
                        } catch (e: Throwable) {
                            return@body e
                        }
                    } else {
                        ResultChecks.throwIfFailure(result)
                        // The signal is handed to the callbacks, and the body later waits on its
                        // deferred; the body does not continue until that deferred completes.
                        val signal = CompletionSignal()
                        val selection = second as TextSelection
                        // Two item handlers share the same controller and selection and differ
                        // only in their index argument, 0 or 1.
                        var callbacks = ActionModeCallbacks(
                            signal,
                            ActionItemHandler(controller, selection, 0),
                            ActionItemHandler(controller, selection, 1),
                            view,
                        )
                        // An installed customizer may replace the callbacks; a null return from it
                        // keeps the defaults built above.
                        val customizer = controller.customizer
                        if (customizer != null) {
                            val customized = customizer.call(callbacks) as ActionModeCallbacks?
                            if (customized != null) {
                                callbacks = customized
                            }
                        }
                        // When the thread has no looper and the view has no handler, both sides
                        // are null, so the direct branch below is taken.
                        val looper = Looper.myLooper()
                        val handler = view.handler
                        // startActionMode is called directly only on the view's looper thread.
                        // Elsewhere the start is posted, and the runnable is created for this
                        // session and stored on the controller so cleanup can remove it.
                        if (looper !== handler?.looper) {
                            // The starter is stored before posting so that cleanup can remove it
                            // if it has not run yet.
                            val starter = ActionModeStarter(controller, callbacks, signal, 0)
                            controller.startRunnable = starter
                            view.post(starter)
                        } else {
                            // Type 1 is `ActionMode.TYPE_FLOATING`. A null mode makes the body
                            // return Unit at once without waiting.
                            val mode = view.startActionMode(ActionModeCallbackAdapter(callbacks), 1) ?: return done
                            controller.actionMode = mode
                        }
                        try {
                            // The label is set before awaiting, so that a resume from the deferred
                            // lands in the label 1 branch.
                            state = 1
                            val awaited = signal.deferred.await(this)
                            // The nested test reduces to `awaited === suspended`; any other
                            // awaited value is discarded.
                            if ((if (awaited !== suspended) done else awaited) === suspended) {
                                return suspended
                            }
                            return@body null
                        } catch (e: Throwable) {
                            return@body e
                        }
                    }
                }
                // Runs after both a normal finish and a caught failure, like a finally block: it
                // ends the session and finishes the mode on the view's looper thread.
                session.end()
                val looper = Looper.myLooper()
                val handler = view.handler
                if (looper !== handler?.looper) {
                    // The finisher runnable is created once per controller and reused by later
                    // cleanups.
                    var finisher = controller.finishRunnable
                    if (finisher == null) {
                        finisher = ActionModeFinisher(controller)
                        controller.finishRunnable = finisher
                    }
                    view.post(finisher)
                } else {
                    controller.actionMode?.finish()
                }
                // Removing a still-queued starter keeps a posted start from opening a mode after
                // cleanup has already run.
                controller.startRunnable?.let { view.removeCallbacks(it) }
                controller.actionMode = null
                // The failure is rethrown only after every cleanup step above has run.
                if (failure != null) throw failure
                done
            }
            1 -> {
                val dialog = second as PendingDialog
                // `current` is the host's holder for the dialog being shown; this body owns it
                // from the moment it is set until it is cleared below.
                val current = (first as DialogHost).current
                val label = state
                val failure: Throwable? = run body@{
                    if (label != 0) {
                        if (label != 1) {
                            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            ResultChecks.throwIfFailure(result)
                            return@body null
                        } catch (e: Throwable) {
                            return@body e
                        }
                    } else {
                        ResultChecks.throwIfFailure(result)
                        try {
                            // The dialog is published before the wait, so the host can show it
                            // while the body waits on the dialog's result.
                            current.value = dialog
                            state = 1
                            val awaited = dialog.result.await(this)
                            if ((if (awaited !== suspended) done else awaited) === suspended) {
                                return suspended
                            }
                            return@body null
                        } catch (e: Throwable) {
                            return@body e
                        }
                    }
                }
                // The holder is cleared whether the dialog completed or failed, and only after
                // that is the failure rethrown.
                current.value = null
                if (failure != null) throw failure
                done
            }
            2 -> {
                val viewModel = second as AiChatViewModel
                val label = state
                // the item path finishes inside the block; the text path leaves it with its outcome
                val resolved: Any? = run textPath@{
                    val resolvedItem: Any?
                    if (label == 0) {
                        ResultChecks.throwIfFailure(result)
                        val request = first as ParsedRequest
                        // Only ItemRequest and TextRequest are handled; any other request type
                        // goes to `noBranchMatched`.
                        if (request !is ItemRequest) {
                            if (request !is TextRequest) {
                                WhenErrors.noBranchMatched()
                                return null
                            }
                            val repository = viewModel.repository
                            val text = request.text
                            val callback = ChatCallback(8, viewModel)
                            // Label 2 marks the text path and label 1 marks the item path, so each
                            // resume returns to the right continuation.
                            state = 2
                            val outcome = repository.resolveText(text, callback, this)
                            // A text resolved without suspending leaves the block at once and is
                            // published below as a TextOutcome.
                            if (outcome !== suspended) {
                                return@textPath outcome
                            }
                            return suspended
                        }
                        val repository = viewModel.repository
                        val item = request.item
                        state = 1
                        resolvedItem = repository.resolveItem(item, false, this)
                        if (resolvedItem === suspended) {
                            return suspended
                        }
                    } else {
                        if (label != 1) {
                            if (label == 2) {
                                ResultChecks.throwIfFailure(result)
                                // Resumed on the text path: the delivered value leaves the block
                                // and is published as a TextOutcome.
                                return@textPath result
                            }
                            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwIfFailure(result)
                        // Resumed on the item path: the delivered value is the resolved item.
                        resolvedItem = result
                    }
                    val item = resolvedItem as ResolvedItem
                    val uiState = viewModel.uiState
                    // Compare-and-set retry loop: the value is read again and the copy rebuilt
                    // until no concurrent update replaced it between the read and the set.
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(
                            value,
                            AiChatUiState.copy(value as AiChatUiState, null, false, null, null, null, ItemOutcome(item), 31),
                        ))
                    // The item path returns here, so it never reaches the text publication below.
                    return done
                }
                // Reached only from the text path, with either the immediate or the resumed
                // result.
                val text = resolved as ResolvedText
                val uiState = viewModel.uiState
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(
                        value,
                        AiChatUiState.copy(value as AiChatUiState, null, false, null, null, null, TextOutcome(text), 31),
                    ))
                done
            }
            3 -> {
                val aiChatViewModel = first as AiChatViewModel
                val label = state
                val parsed: Any?
                if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    parsed = result
                } else {
                    ResultChecks.throwIfFailure(result)
                    val repository = aiChatViewModel.repository
                    val text = second as String
                    state = 1
                    // The parse may suspend; the parsed request arrives either as this return
                    // value or later as the resumed result.
                    parsed = repository.parse(text, this)
                    if (parsed === suspended) {
                        return suspended
                    }
                }
                val request = parsed as ParsedRequest
                val uiState = aiChatViewModel.uiState
                // The parsed request is stored in the UI state by the same retry-until-unchanged
                // compare-and-set loop as the other publications.
                do {
                    val value = uiState.value
                    val next = AiChatUiState.copy(value as AiChatUiState, null, false, request, null, null, null, 59)
                } while (!uiState.compareAndSet(value, next))
                done
            }
            4 -> {
                // The outcome defaults to Unit and becomes the suspended marker only when the
                // submit suspends; an unexpected label yields null.
                var outcome: Any? = done
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val repository = (first as AiChatActions).repository
                    val text = second as String
                    state = 1
                    // The return value of `submit` is used only for the suspension check.
                    if (repository.submit(text, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            5 -> {
                val probe = second as ConnectionProbe
                val label = state
                // The `outcome` block yields either the probe's own outcome or a ProbeFailure
                // built from the failure and the current failure count.
                val outcome: ProbeOutcome = run outcome@{
                    val failure: Throwable
                    val count: Any?
                    if (label == 2) {
                        // Label 2 resumes after the counter call; the failure cannot live in a
                        // local across the suspension, so it is reloaded from `first`.
                        failure = first as Throwable
                        ResultChecks.throwIfFailure(result)
                        count = result
                    } else {
                        // The `failed` block returns the throwable from a failed probe, while a
                        // successful probe leaves the outer block directly with its ProbeOutcome.
                        failure = run failed@{
                            var probed: Any? = null
                            if (label != 0) {
                                if (label != 1) {
                                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                try {
                                    ResultChecks.throwIfFailure(result)
                                    probed = result
                                } catch (e: Throwable) {
                                    return@failed e
                                }
                            } else {
                                ResultChecks.throwIfFailure(result)
                                try {
                                    state = 1
                                    // The probe is called with the flag `true`, and its result
                                    // arrives either as this value or as the label 1 resume.
                                    probed = ConnectionProbe.probe(probe, true, this)
                                    if (probed === suspended) {
                                        return suspended
                                    }
                                } catch (e: Throwable) {
                                    return@failed e
                                }
                            }
                            try {
                                // The cast is inside the try, so a result that is not a
                                // ProbeOutcome is also treated as a failure and counted.
                                return@outcome probed as ProbeOutcome
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        }
                        // a failed probe is reported together with the current failure count
                        val counter = probe.failureCounter()
                        // The failure is stored in `first` before state 2 so that it survives the
                        // counter suspension.
                        first = failure
                        state = 2
                        count = counter.next()
                        if (count === suspended) {
                            return suspended
                        }
                    }
                    // Any Number is accepted as the count; `toInt` truncates, so 3.9 gives 3.
                    val number = (count as Number).toInt()
                    ProbeFailure(failure, number)
                }
                // Both the success path and the failure path are paired with `true`.
                val flag = true
                ValuePair(outcome, flag)
            }
            6 -> {
                val label = state
                var loaded: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                        loaded = result
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        loaded = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    // The holder's delegate must be a LibraryStore; the loaded value, or the
                    // suspended marker, is returned unchanged.
                    val store = (first as DataStoreHolder).delegate as LibraryStore
                    val query = second as LibraryQuery
                    state = 1
                    loaded = store.load(query, this)
                    if (loaded === suspended) {
                        loaded = suspended
                    }
                }
                loaded
            }
            7 -> {
                val source = second as FileSource
                val label = state
                // Assigned on every path that reaches the close calls below: from `first` on label
                // 2, or by the reopen on the retry path.
                lateinit var stream: FileInputStream
                var decoded: Any? = null
                // null when the retry read succeeded, otherwise its failure
                val failure: Throwable? = run reading@{
                    // Label 2 resumes the retry decode: the stream comes back from `first`, and a
                    // failed result becomes `failure` so the stream is closed before it is
                    // rethrown.
                    if (label == 2) {
                        stream = first as FileInputStream
                        try {
                            ResultChecks.throwIfFailure(result)
                            decoded = result
                            return@reading null
                        } catch (e: Throwable) {
                            return@reading e
                        }
                    }
                    // first attempt; a missing file falls through to the retry below
                    run firstAttempt@{
                        lateinit var initial: FileInputStream
                        val error: Throwable = run failed@{
                            if (label != 0) {
                                if (label != 1) {
                                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                // Label 1 resumes the first decode, so the first stream is taken
                                // from `first`.
                                initial = first as FileInputStream
                                try {
                                    ResultChecks.throwIfFailure(result)
                                    decoded = result
                                } catch (e: Throwable) {
                                    return@failed e
                                }
                            } else {
                                ResultChecks.throwIfFailure(result)
                                try {
                                    // A missing file on the first open skips straight to the retry
                                    // path without a stream to close.
                                    initial = FileInputStream(source.file)
                                } catch (e: FileNotFoundException) {
                                    return@firstAttempt
                                }
                                try {
                                    // The stream is stored before state 1 so that the label 1
                                    // resume can close it.
                                    first = initial
                                    state = 1
                                    decoded = StreamDecoder.decode(initial)
                                    if (decoded === suspended) {
                                        return suspended
                                    }
                                } catch (e: Throwable) {
                                    return@failed e
                                }
                            }
                            try {
                                // On success the first stream is closed and the decoded value is
                                // returned; a FileNotFoundException raised by this close also
                                // leads to the retry.
                                Closing.closeFinally(initial, null)
                                return decoded
                            } catch (e: FileNotFoundException) {
                                return@firstAttempt
                            }
                        }
                        try {
                            // The decode error is attached to the close, then rethrown; only a
                            // FileNotFoundException is caught here, which sends the body to the
                            // retry path.
                            Closing.closeFinally(initial, error)
                            throw error
                        } catch (e: FileNotFoundException) {
                            return@firstAttempt
                        }
                    }
                    // On the retry path a file that is now absent yields `MissingFileResult(true)`
                    // instead of an error.
                    if (!source.file.exists()) {
                        return MissingFileResult(true)
                    }
                    try {
                        stream = FileInputStream(source.file)
                    } catch (e: Exception) {
                        // A FileNotFoundException on the reopen is turned into `missingFileError`
                        // with the parent directory path, and other exceptions pass through
                        // unchanged. The same mapping is used for the close and rethrow below.
                        throw if (e is FileNotFoundException) AppHelpers.missingFileError(source.file.parent, e) else e
                    }
                    try {
                        // The retry stream is stored in `first` before state 2 so that the label 2
                        // resume can close it.
                        first = stream
                        state = 2
                        decoded = StreamDecoder.decode(stream)
                    } catch (e: Throwable) {
                        return@reading e
                    }
                    if (decoded === suspended) {
                        return suspended
                    }
                    null
                }
                // A failed retry closes the stream with the failure attached and rethrows it,
                // mapped as for the reopen.
                if (failure != null) {
                    try {
                        Closing.closeFinally(stream, failure)
                        throw failure
                    } catch (e: Exception) {
                        throw if (e is FileNotFoundException) AppHelpers.missingFileError(source.file.parent, e) else e
                    }
                }
                try {
                    // A successful retry closes the stream and returns the decoded value.
                    Closing.closeFinally(stream, null)
                    decoded
                } catch (e: Exception) {
                    throw if (e is FileNotFoundException) AppHelpers.missingFileError(source.file.parent, e) else e
                }
            }
            8 -> {
                val label = state
                var loaded: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                        loaded = result
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        loaded = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val loader = first as SubtitleLoader
                    val text = second as String
                    state = 1
                    // The text is first parsed as a web address; an IllegalArgumentException
                    // leaves the address null, and the text is then treated as a local path.
                    var address: WebAddress? = null
                    try {
                        val builder = WebAddressBuilder()
                        builder.parse(null, text)
                        address = builder.build()
                    } catch (_: IllegalArgumentException) {
                    }
                    if (address != null) {
                        val request: OutgoingRequest
                        try {
                            val spec = RequestSpec(11)
                            spec.url = address
                            request = OutgoingRequest(spec)
                        } catch (exception: IllegalArgumentException) {
                            // A request that cannot be built becomes an InvalidAddressException
                            // carrying the original message, or a fixed message when there is
                            // none.
                            throw InvalidAddressException(exception.message ?: "Invalid subtitle address")
                        }
                        val client = loader.clientProvider.get()
                        val call = NetworkCall(client, request)
                        // The resume handle wraps this continuation, intercepted. Cancelling it
                        // cancels the network call through CallCanceller, and the enqueued
                        // callback resumes the handle.
                        val handle = CancellableResume(1, ContinuationSupport.intercepted(this))
                        handle.initCancellability()
                        handle.onCancel(CallCanceller(call, 5))
                        call.enqueue(CallbackResumer(handle, 3))
                        // The handle's `result()` is either the suspended marker or a value
                        // already delivered.
                        loaded = handle.result()
                    } else {
                        val path = if (StringMatching.startsWith(text, "file:", false)) URI(text).path else text
                        val defaultDispatcher = DispatcherRegistry.DEFAULT
                        // The local file is read on the IO dispatcher, and its result or the
                        // suspended marker is returned as the loaded value.
                        loaded = Coroutines.switchContext(Dispatching.IO, LocalFileReader(1, null, path), this)
                    }
                    if (loaded === suspended) {
                        loaded = suspended
                    }
                }
                loaded
            }
            9 -> {
                val exporter = first as BackupExporter
                val label = state
                // Leaving the `exported` block, directly or on the label 2 resume, leads to the
                // success publication below.
                run exported@{
                    val bytes: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                ResultChecks.throwIfFailure(result)
                                return@exported
                            }
                            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwIfFailure(result)
                        bytes = result
                    } else {
                        ResultChecks.throwIfFailure(result)
                        state = 1
                        // Label 1 resumes here with the exported bytes, which must be a ByteArray.
                        bytes = BackupExporter.exportBytes(exporter, this)
                        if (bytes === suspended) {
                            return suspended
                        }
                    }
                    val data = bytes as ByteArray
                    val defaultDispatcher = DispatcherRegistry.DEFAULT
                    val dispatcher = Dispatching.IO
                    // The bytes and the target string from `second` are written on the IO
                    // dispatcher; state 2 is set before the switch so that its resume jumps to the
                    // publication.
                    val task = IoTask(exporter, second as String, data, null, 10)
                    state = 2
                    if (Coroutines.switchContext(dispatcher, task, this) === suspended) {
                        return suspended
                    }
                }
                // The UI state gets a localized "exported" message through the same
                // compare-and-set retry loop; a failure in export or write escapes before this
                // point.
                val uiState = exporter.uiState
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(
                        value,
                        BackupUiState.copy(
                            value as BackupUiState, null, false,
                            AppHelpers.localized("\u672c\u5730\u5907\u4efd\u5df2\u5bfc\u51fa", "Local backup exported"), false,
                            null, null, 59,
                        ),
                    ))
                done
            }
            10 -> {
                val label = state
                val found: Any?
                if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    found = result
                } else {
                    ResultChecks.throwIfFailure(result)
                    val store = (first as CatalogService).store
                    val query = second as LibraryQuery
                    state = 1
                    // The store returns a QueryResult, and the body returns only its `value`, on
                    // both the immediate path and the resumed path.
                    found = store.query(query, this)
                    if (found === suspended) {
                        return suspended
                    }
                }
                (found as QueryResult).value
            }
            11 -> {
                val label = state
                var found: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                        found = result
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        found = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val watch = (first as CatalogService).watch
                    // Only the `key` of the KeyRef is passed to the watch lookup; the found value,
                    // or the suspended marker, is returned.
                    val key = (second as KeyRef).key
                    state = 1
                    found = watch.find(key, this)
                    if (found === suspended) {
                        found = suspended
                    }
                }
                found
            }
            12 -> {
                var outcome: Any? = done
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val player = first as PlayerController
                    val settings = second as PlayerSettings
                    state = 1
                    // The settings are applied by the controller, and the body itself returns Unit
                    // or the suspended marker.
                    if (player.applySettings(settings, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            13 -> {
                val viewModel = first as PlayerViewModel
                @Suppress("UNCHECKED_CAST")
                val m = second as Map<String, Any?>
                val label = state
                // Labels map to resume points: label 1 is after the save, label 2 is after
                // reapplying playback settings, and label 3 is after cancelling auto play. Each
                // resume skips the steps already done.
                run autoPlay@{
                    run keys@{
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label == 3) {
                                        ResultChecks.throwIfFailure(result)
                                        return@autoPlay
                                    }
                                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                ResultChecks.throwIfFailure(result)
                                // After the playback reapply resumes, the key scan is skipped, so
                                // it runs at most once per body.
                                return@keys
                            }
                            ResultChecks.throwIfFailure(result)
                        } else {
                            ResultChecks.throwIfFailure(result)
                            val store = viewModel.settingsStore
                            state = 1
                            // The whole changed map is saved first; every later step runs only
                            // after the save completes.
                            if (store.save(m, this) === suspended) {
                                return suspended
                            }
                        }
                        // playback settings are reapplied only when a changed key is in neither key set
                        val iterator = m.keys.iterator()
                        while (iterator.hasNext()) {
                            val key = iterator.next()
                            // Example: with m = {"volumeBoost": 1} and that key in neither set,
                            // playback settings are reapplied once and the scan stops; a map whose
                            // keys all belong to the two sets skips the reapply.
                            if (!PlayerSettingsKeys.generalKeys.contains(key) && !PlayerSettingsKeys.mpvSuperResKeys.contains(key)) {
                                state = 2
                                if (PlayerViewModel.applyPlaybackSettings(viewModel, this) === suspended) {
                                    return suspended
                                }
                                break
                            }
                        }
                    }
                    if (m.containsKey("autoPlayNextEpisode")) {
                        // Any value that `valuesEqual` does not match with false, including true
                        // or null, schedules the next episode. Only false cancels it and, when a
                        // player exists, suspends to cancel auto play.
                        if (!Coroutines.valuesEqual(m["autoPlayNextEpisode"], false)) {
                            PlayerViewModel.scheduleNextEpisode(viewModel)
                        } else {
                            viewModel.cancelNextEpisode()
                            val player = viewModel.player
                            if (player != null) {
                                state = 3
                                if (player.cancelAutoPlay(this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                    }
                }
                // Each player setting applies only when its key is present and a player exists. A
                // missing or non-number value falls back to 2, 1 or 0, and a Number is truncated
                // by `toInt`, so 3.7 gives 3.
                if (m.containsKey("mpvFsrLevel")) {
                    val player = viewModel.player
                    if (player != null) {
                        val level = m["mpvFsrLevel"]
                        val number = if (level is Number) level else null
                        player.setFsrLevel(number?.toInt() ?: 2)
                    }
                }
                if (m.containsKey("mpvSuperResolutionType")) {
                    val player = viewModel.player
                    if (player != null) {
                        val type = m["mpvSuperResolutionType"]
                        val number = if (type is Number) type else null
                        player.setSuperResolutionType(number?.toInt() ?: 1)
                    }
                }
                if (m.containsKey("mpvSdrToHdrLevel")) {
                    val player = viewModel.player
                    if (player != null) {
                        val level = m["mpvSdrToHdrLevel"]
                        val number = if (level is Number) level else null
                        player.setSdrToHdrLevel(number?.toInt() ?: 0)
                    }
                }
                // The loop retries until the compare-and-set succeeds; the new copy has
                // `settingsVersion` raised by 1 from the value read.
                val uiState = viewModel.controller.uiState
                while (true) {
                    val value = uiState.value
                    val current = value as PlayerUiState
                    if (uiState.compareAndSet(
                            value,
                            PlayerUiState.copy(
                                current, null, false, false, null, null, null, 0.0, null, false, null, null, false,
                                false, null, null, false, false, null, null, null, null, null, null, null, null,
                                null, false, null, null, false, false, null, null, null, false, null, null, null,
                                null, current.settingsVersion + 1L, 0L, false, -1, 1919,
                            ),
                        )
                    ) {
                        // The intro/outro loader is restarted only when one of its two keys
                        // changed; otherwise the loop ends after the version bump.
                        if (!m.containsKey("introOutroSource") && !m.containsKey("autoSkipIntroOutro")) {
                            break
                        }
                        // With no current episode there is nothing to load, so the loop ends
                        // without starting a job.
                        val episode = (viewModel.controller.uiState.value as PlayerUiState).episode ?: break
                        val sessionId = viewModel.sessionId
                        // The previously stored job is cancelled before the new loader job
                        // replaces it on the controller.
                        viewModel.introOutroJob?.cancel(null)
                        // The loader is launched in the view model's scope with the session id and
                        // episode captured at this point.
                        viewModel.introOutroJob = Coroutines.launchJob(
                            viewModel.scope, null, null,
                            IntroOutroLoader(4, sessionId, null, viewModel, episode), 3,
                        )
                        break
                    }
                }
                done
            }
            14 -> {
                var outcome: Any? = done
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    // The entry is saved through the watch repository; a resume only checks the
                    // delivered result for failure.
                    val watch = (first as EntryEditor).repositories.watch
                    val entry = second as WatchEntry
                    state = 1
                    if (watch.save(entry, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            15 -> {
                val str = second as String
                val repository = first as WatchRepository
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwIfFailure(result)
                            return done
                        }
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    // The key is removed from the primary store first, then from the secondary
                    // store after it; label 1 resumes between the two removals and label 2 resumes
                    // after both.
                    val dao = repository.database.primaryDao()
                    state = 1
                    val database = dao.database
                    val removed = DatabaseCalls.perform(this, KeyStatement(str, 27), database, false, true)
                    // The nested test reduces to `removed === suspended`; any other result moves
                    // straight on to the secondary removal.
                    if ((if (removed !== suspended) done else removed) === suspended) {
                        val pending = suspended
                        return pending
                    }
                }
                val secondaryDao = repository.database.secondaryDao()
                state = 2
                // The secondary removal either completes at once, which returns Unit, or suspends,
                // in which case label 2 later returns Unit.
                if (secondaryDao.remove(str, this) !== suspended) {
                    return done
                }
                suspended
            }
            16 -> {
                val updater = (first as SettingsViewModel).updater
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    state = 1
                    val appUpdater = updater as AppUpdater
                    // The update check runs inside a scoped guarded task, and the body waits for
                    // it before reading the updater state.
                    val check = UpdateCheck(appUpdater, null, 12)
                    val checked = Scopes.runScoped(GuardedTask(appUpdater, check, null, 23), this)
                    if ((if (checked !== suspended) done else checked) === suspended) {
                        return suspended
                    }
                }
                // The state is read after the check completes; the supplier runs only when an
                // update is present, available and there is no error.
                val value2 = (updater as AppUpdater).state.value as UpdateState
                val update = value2.update
                if (update != null && update.available && value2.error == null) {
                    (second as Supplier2).run()
                }
                done
            }
            17 -> {
                var outcome: Any? = done
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val preferences = (first as SettingsViewModel).settingsPreferences
                    val values = second as Map<*, *>
                    // The values map is written through the preferences edit call with a
                    // PreferenceWriter built around it.
                    val writer = PreferenceWriter(16, values)
                    state = 1
                    if (preferences.edit(writer, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            18 -> {
                var outcome: Any? = done
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val store = (first as SettingsViewModel).settingsPreferences
                    val change = second as StoreChange
                    state = 1
                    // The StoreChange is applied through `updateData` using a ChangeApplier; the
                    // body returns Unit or the suspended marker.
                    if (store.updateData(ChangeApplier(1, change), this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            else -> {
                val updater = second as AppUpdater
                val mutableState = updater.stateFlow
                val label = state
                lateinit var file: File
                // The `cancelled` block yields a CancellationException, and the inner `failed`
                // block yields any other exception. Because CancellationException is itself an
                // Exception, it is caught first in each try so that it is not reported as an
                // ordinary failure.
                val cancellation: CancellationException = run cancelled@{
                    val failure: Exception = run failed@{
                        if (label != 0) {
                            if (label != 1) {
                                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // Label 1 resumes after the download: the partial file comes back from
                            // `first`, so that a failure or cancellation can delete it.
                            file = first as File
                            try {
                                ResultChecks.throwIfFailure(result)
                                return done
                            } catch (exception: CancellationException) {
                                return@cancelled exception
                            } catch (exception: Exception) {
                                return@failed exception
                            }
                        } else {
                            ResultChecks.throwIfFailure(result)
                            // These checks run before the try below, so whatever they raise is
                            // outside the failure and cancellation handling and leaves the state
                            // unchanged.
                            val update = (mutableState.value as UpdateState).update
                            if (update == null) {
                                Failures.raise(AppHelpers.localized("\u8bf7\u5148\u68c0\u67e5\u66f4\u65b0", "Check for updates first"))
                                return null
                            }
                            if (!update.available) {
                                Checks.rejectArgument(
                                    AppHelpers.localized("\u6ca1\u6709\u53ef\u4e0b\u8f7d\u7684\u66f4\u65b0", "No update to download"),
                                )
                                return null
                            }
                            // The download target is the fixed file "update.part" in an "updates"
                            // directory under the app's files directory; `mkdirs` creates the
                            // directory when it is missing.
                            val directory = File(updater.app.filesDir, "updates")
                            directory.mkdirs()
                            file = File(directory, "update.part")
                            // The state is switched to a downloading copy with progress 0 before
                            // the download begins.
                            val downloading = UpdateState.copy(mutableState.value as UpdateState, true, null, 0.0f, true, null, null, 2)
                            mutableState.swapValue(null, downloading)
                            try {
                                val defaultDispatcher = DispatcherRegistry.DEFAULT
                                val dispatcher = Dispatching.IO
                                val download = UpdateDownload(updater, update, file, directory, null)
                                // The file is stored in `first` before state 1 so that the resume
                                // path can delete it on failure.
                                first = file
                                state = 1
                                var outcome: Any? = done
                                if (Coroutines.switchContext(dispatcher, download, this) === suspended) {
                                    outcome = suspended
                                }
                                return outcome
                            } catch (exception: CancellationException) {
                                return@cancelled exception
                            } catch (exception: Exception) {
                                return@failed exception
                            }
                        }
                    }
                    // On an ordinary failure the partial file is deleted and the exception
                    // message, or a localized retry message, is published. The body then returns
                    // Unit instead of rethrowing.
                    file.delete()
                    val current = mutableState.value as UpdateState
                    val message = failure.message
                    val failed = UpdateState.copy(
                        current, false, null, null, false, null,
                        message ?: AppHelpers.localized("\u4e0b\u8f7d\u5931\u8d25\uff0c\u53ef\u91cd\u8bd5", "Download failed; you can retry"),
                        22,
                    )
                    mutableState.swapValue(null, failed)
                    return done
                }
                // On cancellation the partial file is deleted and a localized cancelled message is
                // published, and the exception is then rethrown so that cancellation keeps
                // propagating.
                file.delete()
                val cancelledState = UpdateState.copy(
                    mutableState.value as UpdateState, false, null, null, false, null,
                    AppHelpers.localized("\u4e0b\u8f7d\u5df2\u53d6\u6d88\uff0c\u53ef\u91cd\u8bd5", "Download cancelled; you can retry"),
                    22,
                )
                mutableState.swapValue(null, cancelledState)
                throw cancellation
            }
        }
    }
}
