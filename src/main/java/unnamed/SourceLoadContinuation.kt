/*
 * Holds six different suspendable bodies in one class, and the variant chosen by each constructor
 * decides which body runs. Every constructor stores its captured values in the same generic fields
 * (key, callback, state, tag, scope) plus a long generation. invoke builds a fresh instance
 * through create, copying those fields for the same variant, and then starts it with Unit.
 * invokeSuspend dispatches on variant, and each body uses label to record which suspending call it
 * is waiting on. It also saves live locals into the fields before suspending, so a resume
 * continues at the matching step. Variants 1, 3 and 4 compare the stored generation with a model's
 * current generation before writing state, so results from a superseded run are dropped.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Suspend block shared by several call sites; [variant] selects which body runs
 * and how the captured values in [key], [callback], [state], [tag] and [scope] are read.
 */
class SourceLoadContinuation : SuspendLambdaBase, BinaryFunction {
    /**
     * Resume point of the running body: 0 means not started yet, and each body sets it just before
     * a suspending call. A body accepts only the labels it sets itself, and any other value fails
     * with the resume-before-invoke message.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed per constructor: 0 tracker/controller session, 1 removal, 2 sync refresh, 3 playback
     * resolution, 4 section load, 5 image size lookup. The same number selects the branch in
     * invoke, create and invokeSuspend.
     */
    @JvmField
    val variant: Int

    /**
     * Meaning depends on variant: Request (0), RemovalState (1), Item (2), PlayRequest (3),
     * section name (4), ImageNode (5).
     */
    @JvmField
    val key: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val generation: Long

    /**
     * Captured value for most variants (Tracker, RemovalModel, SyncManager, loader, source
     * string). Variant 3 starts with it null and uses it to keep the adjusted PlayRequest across
     * suspensions.
     */
    @JvmField
    var state: Any? = null

    /**
     * Captured value for variants 0, 1, 2, 4 and 5. Variant 3 uses it to keep the ResolvedStream
     * while waiting on extraction.
     */
    @JvmField
    var tag: Any? = null

    /**
     * For variants 0, 1 and 4, create puts invoke's first argument here (producer or coroutine
     * scope). Variants 2 and 5 store a captured value here instead (section name, SizeLookup).
     * Variant 3 uses it to carry the TrackSet across suspensions.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Variant 5 constructor: the packed size is kept in generation, and the previously applied
     * size is kept in tag for comparison.
     */
    constructor(
        sizes: SizeLookup,
        source: String,
        packed: Long,
        previous: PackedSize?,
        node: ImageNode,
        scaler: SizeScaler,
        completion: Resumable
    ) : super(2, completion) {
        variant = 5
        scope = sizes
        state = source
        generation = packed
        tag = previous
        key = node
        callback = scaler
    }

    /**
     * Body of variant 4. It awaits the loader and then, only if the view model's generation is
     * unchanged, updates uiState and applies the result. Ordinary exceptions are turned into a
     * section error. Both normal completion and handled exceptions reach the final uiState write
     * after the try. Anything that escapes the catches, including rethrown cancellation, gets the
     * same write in the outer catch before being rethrown.
     */
    private fun loadSection(result: Any?): Any? {
        val onError = callback as Action?
        val section = key as String
        val viewModel = tag as DetailViewModel
        val uiState = viewModel.uiState
        val coroutineScope = this.scope as Scope?
        val step = label
        val loadGeneration = generation
        // Only labels 0 and 1 exist here, because the loader is the single suspension point.
        if (step != 0 && step != 1) {
            Failures.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // A failed result on a fresh start is thrown outside the try, so it skips the error
        // handling and the final state write.
        if (step == 0) {
            Results.throwOnFailure(result)
        }
        try {
            try {
                val outcome: Any?
                if (step != 0) {
                    // On resume, a failure delivered by the loader is thrown inside the try, so
                    // the catches below handle it like any loading error.
                    Results.throwOnFailure(result)
                    outcome = result
                } else {
                    val loader = state as SuspendSupplier
                    this.scope = coroutineScope
                    // Set before the call so the resume re-enters at step 1 with the loader's
                    // value in result.
                    label = 1
                    outcome = loader.get(this)
                    val suspended = SuspendSignal.COROUTINE_SUSPENDED
                    // The suspend marker means the loader will resume this block later, so control
                    // returns to the caller now.
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val loaded = outcome as LoadResult
                ScopeChecks.ensureActive(coroutineScope)
                // Stale-run guard: if this block started with generation 7 and the view model has
                // since moved to 8, nothing is written.
                if (loadGeneration == viewModel.loadGeneration) {
                    // "episodes" always gets this update. Other sections get theirs only if the
                    // store's currentSection still equals this section.
                    if (section == "episodes") {
                        // Compare-and-set retry: the copy is rebuilt from a fresh read until no
                        // other writer replaced the value between the read and the set.
                        do {
                            val value = uiState.value
                            val next = DetailState.copy(value as DetailState, null, false, false, null, null, null, 0.0, null,
                                true, null, null, false, false, null, null, false, false, null, null,
                                null, null, null, null, null, null, null, false, null, null, false,
                                false, null, null, null, false, null, null, null, null, 0L, 0L, false,
                                -4353, 2047)
                        } while (!uiState.compareAndSet(value, next))
                    } else if ((viewModel.store.state.value as DetailState).currentSection == section) {
                        do {
                            val value = uiState.value
                            val next = DetailState.copy(value as DetailState, null, false, false, null, null, null, 0.0, null,
                                true, null, null, false, false, null, null, false, false, null, null,
                                null, null, null, null, null, null, null, false, null, null, false,
                                false, null, null, null, false, null, null, null, null, 0L, 0L, false,
                                -769, 2047)
                        } while (!uiState.compareAndSet(value, next))
                    }
                    // Runs for every section once the generation matches, after the state update
                    // above.
                    DetailViewModel.applyResult(viewModel, loaded, 6)
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation is not reported as a section error. It still
                // passes through the outer catch, which writes the final state.
                throw e
            } catch (e: Exception) {
                if (loadGeneration == viewModel.loadGeneration) {
                    // When an onError action exists it takes precedence: the error is shown and
                    // the action runs. Otherwise "sources" gets a structured error and any other
                    // section gets setSectionError.
                    if (onError != null) {
                        viewModel.showSectionError(section, ErrorMessages.describe(e))
                        onError.run()
                    } else if (section == "sources") {
                        // A LoadException's own ErrorInfo is used when present. Otherwise an
                        // UNKNOWN error is built from the described exception.
                        val loadError = if (e is LoadException) e else null
                        var info = loadError?.error
                        if (info == null) {
                            info = ErrorInfo(ErrorKind.UNKNOWN, ErrorMessages.describe(e), null, true, null, 52)
                        }
                        do {
                            val value = uiState.value
                            val previous = value as DetailState
                            // The copy stores info and adds "sources" to sectionKeys through
                            // SetOps.withKey.
                            val next = DetailState.copy(previous, null, false, false, null, null, null, 0.0, null, false, null, null,
                                false, false, null, null, false, false, null, info, null, null, null, null,
                                null, null, null, false, null, null, false, false, null, null, null, false,
                                null, null, null, SetOps.withKey("sources", previous.sectionKeys), 0L, 0L, false, -262145, 1983)
                        } while (!uiState.compareAndSet(value, next))
                        // Uses info.message so the shown text matches the stored error, including
                        // a LoadException's own message.
                        viewModel.showSectionError(section, info.message)
                    } else {
                        viewModel.setSectionError(section, ErrorMessages.describe(e))
                    }
                }
            }
        } catch (e: Throwable) {
            // The same generation guard applies on the failure path, so a stale run leaves uiState
            // untouched before the rethrow.
            if (loadGeneration == viewModel.loadGeneration) {
                do {
                    val value = uiState.value
                    val next = DetailState.copy(value as DetailState, null, false, false, null, null, null, 0.0, null, false, null, null, false,
                        false, null, null, false, false, null, null, null, null, null, null, null, null, null, false,
                        null, null, false, false, null, null, null, false, null, null, null, null, 0L, 0L, false, -3,
                        2047)
                } while (!uiState.compareAndSet(value, next))
            }
            // Rethrown after the state write, so the caller still sees the failure.
            throw e
        }
        // Reached after success and after any handled exception, so this write happens on both
        // paths when the generation matches.
        if (loadGeneration == viewModel.loadGeneration) {
            do {
                val value = uiState.value
                val next = DetailState.copy(value as DetailState, null, false, false, null, null, null, 0.0, null, false, null,
                    null, false, false, null, null, false, false, null, null, null, null, null, null,
                    null, null, null, false, null, null, false, false, null, null, null, false, null,
                    null, null, null, 0L, 0L, false, -3, 2047)
            } while (!uiState.compareAndSet(value, next))
        }
        return UnitValue.INSTANCE
    }

    /**
     * Every branch makes a new instance with p2 as completion and p1 as the value for create, then
     * starts it with Unit. Only variant 0 casts p1 to Producer; all others cast it to Scope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (variant) {
            0 -> {
                val producer = p1 as Producer?
                return (create(p2 as Resumable, producer) as SourceLoadContinuation).invokeSuspend(unit)
            }
            1 -> {
                val coroutineScope = p1 as Scope?
                return (create(p2 as Resumable, coroutineScope) as SourceLoadContinuation).invokeSuspend(unit)
            }
            2 -> {
                val coroutineScope = p1 as Scope?
                return (create(p2 as Resumable, coroutineScope) as SourceLoadContinuation).invokeSuspend(unit)
            }
            3 -> {
                val coroutineScope = p1 as Scope?
                return (create(p2 as Resumable, coroutineScope) as SourceLoadContinuation).invokeSuspend(unit)
            }
            4 -> {
                val coroutineScope = p1 as Scope?
                return (create(p2 as Resumable, coroutineScope) as SourceLoadContinuation).invokeSuspend(unit)
            }
            else -> {
                val coroutineScope = p1 as Scope?
                return (create(p2 as Resumable, coroutineScope) as SourceLoadContinuation).invokeSuspend(unit)
            }
        }
    }

    /**
     * Builds a new instance of the same variant from this one's fields. Only variants 0, 1 and 4
     * store value into scope. Variants 2, 3 and 5 ignore value, since 2 and 5 already keep a
     * captured value in scope.
     */
    override fun create(completion: Resumable, value: Any?): Resumable {
        val callback = this.callback
        val key = this.key
        when (variant) {
            0 -> {
                val block = SourceLoadContinuation(
                    state as Tracker, tag as Controller, key as Request, generation, callback as Listener, completion
                )
                // The producer passed to invoke is read back from scope at the start of variant 0.
                block.scope = value
                return block
            }
            1 -> {
                val model = state as RemovalModel
                val item = tag as Item
                val current = key as RemovalState
                val items = callback as List<*>
                val block = SourceLoadContinuation(generation, model, item, current, items, completion)
                block.scope = value
                return block
            }
            2 -> {
                // Variant 2's constructor stored the section name in scope, so it is read from
                // there.
                val section = this.scope as String
                val manager = state as SyncManager
                val metadataItem = tag as Item?
                val item = key as Item?
                val options = callback as SyncOptions?
                return SourceLoadContinuation(section, manager, metadataItem, generation, item, options, completion)
            }
            3 -> {
                val request = key as PlayRequest
                val model = callback as PlayerModel
                // Variant 3 copies only request, model and generation; its other fields start
                // empty and are filled while it runs.
                return SourceLoadContinuation(generation, completion, request, model)
            }
            4 -> {
                val loader = state as SuspendSupplier
                val viewModel = tag as DetailViewModel
                val section = key as String
                val onError = callback as Action?
                val block = SourceLoadContinuation(loader, generation, viewModel, section, onError, completion)
                block.scope = value
                return block
            }
            else -> {
                val sizes = this.scope as SizeLookup
                val source = state as String
                val previous = tag as PackedSize?
                val node = key as ImageNode
                val scaler = callback as SizeScaler
                return SourceLoadContinuation(sizes, source, generation, previous, node, scaler, completion)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val generation = this.generation
        val suspended = SuspendSignal.COROUTINE_SUSPENDED
        val key = this.key
        val callback = this.callback
        val unit = UnitValue.INSTANCE
        when (variant) {
            // Variant 0 begins a controller session for the request and stores the handle in
            // tracker.current. It then runs the tracker with a forwarding block and a cleanup
            // block, and it completes when that run completes.
            0 -> {
                val request = key as Request
                val controller = tag as Controller
                val tracker = state as Tracker
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Comes from scope, where create placed invoke's first argument.
                    val producer = this.scope as Producer?
                    tracker.current = Controller.begin(controller, request, generation)
                    val listener = callback as Listener
                    val forward = ForwardBlock(controller, tracker, listener, producer)
                    val cleanup = CleanupBlock(controller, tracker, request, 18)
                    // Set before tracker.run so a later resume lands at step 1, which only checks
                    // the result.
                    label = 1
                    if (tracker.run(forward, cleanup, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Variant 1 runs the removal under Timeouts.run with a limit of 30000. When the
            // generation still matches, it records success, a returned error, a timeout or a
            // thrown exception in the model's removal state.
            1 -> {
                val current = key as RemovalState
                val model = state as RemovalModel
                val coroutineScope = this.scope as Scope?
                val step = label
                if (step != 0 && step != 1) {
                    Failures.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (step == 0) {
                    Results.throwOnFailure(result)
                }
                try {
                    val outcome: Any?
                    if (step != 0) {
                        Results.throwOnFailure(result)
                        outcome = result
                    } else {
                        val block = RemoveBlock(callback as List<*>, model, null, 0)
                        this.scope = coroutineScope
                        label = 1
                        // The block's result is either null or an Exception, so errors can come
                        // back as values as well as being thrown.
                        outcome = Timeouts.run(30000L, block, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    val error = outcome as Exception?
                    ScopeChecks.ensureActive(coroutineScope)
                    // Skips the write if another removal run has started since this one.
                    if (generation == model.generation) {
                        val removalState = model.state
                        // null means success: a fresh RemovalState lists the removed item. A
                        // returned Exception is instead copied into the current state as an error.
                        val next = if (error == null) {
                            RemovalState(null, ListUtils.singleton(tag as Item), null, 23)
                        } else {
                            RemovalState.copy(current, ErrorInfos.from(error), 27)
                        }
                        removalState.replace(null, next)
                    }
                } catch (e: TimedOutException) {
                    // A timeout is stored as a TIMEOUT error whose text Texts.pick chooses from
                    // the two given message strings.
                    if (generation == model.generation) {
                        val removalState = model.state
                        val next = RemovalState.copy(
                            current,
                            ErrorInfo(
                                ErrorKind.TIMEOUT,
                                Texts.pick("\u79fb\u9664\u8bf7\u6c42\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5",
                                    "Removal timed out; try again"), null, true, null, 52
                            ), 27
                        )
                        removalState.replace(null, next)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown, while every other Exception is recorded as an
                    // error on the current state.
                    throw e
                } catch (e: Exception) {
                    if (generation == model.generation) {
                        val removalState = model.state
                        val next = RemovalState.copy(current, ErrorInfos.from(e), 27)
                        removalState.replace(null, next)
                    }
                }
                return unit
            }
            // Variant 2 refreshes metadata or runs refreshWith, depending on the section. Every
            // exit path, normal or failing, removes the section's jobs entry only when it still
            // maps to this coroutine's task, so a newer job under the same section stays
            // registered.
            2 -> {
                val taskKey = ContextKey.TASK
                val manager = state as SyncManager
                val section = this.scope as String
                val step = label
                val context = callContext
                if (step != 0) {
                    // Both suspension points (1 for metadata, 2 for refreshWith) resume here with
                    // the same failure handling.
                    if (step != 1 && step != 2) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // Drop the job entry only if it still belongs to this run
                        if (manager.jobs.get(section) === context.get(taskKey)) {
                            manager.jobs.remove(section)
                        }
                        throw e
                    }
                } else {
                    Results.throwOnFailure(result)
                    try {
                        // The "metadata" section uses the item in tag. Any other section needs
                        // both the item in key and the options; if either is null nothing runs,
                        // but the job entry is still cleaned up below.
                        if (section == "metadata") {
                            val item = tag as Item?
                            label = 1
                            if (SyncManager.refreshMetadata(manager, item, generation, this) === suspended) {
                                return suspended
                            }
                        } else {
                            val item = key as Item?
                            if (item != null) {
                                val options = callback as SyncOptions?
                                if (options != null) {
                                    val owner = state as SyncManager
                                    val currentGeneration = this.generation
                                    label = 2
                                    if (SyncManager.refreshWith(owner, item, options, currentGeneration, this) === suspended) {
                                        return suspended
                                    }
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        if (manager.jobs.get(section) === context.get(taskKey)) {
                            manager.jobs.remove(section)
                        }
                        throw e
                    }
                }
                // Normal completion performs the same ownership-checked cleanup as the failure
                // paths.
                if (manager.jobs.get(section) === context.get(taskKey)) {
                    manager.jobs.remove(section)
                }
                return unit
            }
            // Variant 3 has four suspension points: 1 catalog lookup for a remote origin, 2
            // per-entry quality preference, 3 stream resolution, 4 extraction on the io
            // dispatcher. Each resume restores its earlier locals from scope (tracks), state
            // (adjusted request) and tag (resolved stream).
            3 -> {
                val request = key as PlayRequest
                val model = callback as PlayerModel
                val playerState = model.state
                val preferences = model.preferences
                val step = label
                // Labels 0 to 4 are valid, and any other value fails.
                if (step != 0 && step != 1 && step != 2 && step != 3 && step != 4) {
                    Failures.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (step == 0) {
                    Results.throwOnFailure(result)
                }
                try {
                    val tracks: TrackSet?
                    val adjusted: PlayRequest
                    val resolved: ResolvedStream
                    val extracted: Any?
                    if (step == 4) {
                        resolved = tag as ResolvedStream
                        adjusted = state as PlayRequest
                        tracks = this.scope as TrackSet?
                        Results.throwOnFailure(result)
                        extracted = result
                    } else {
                        val resolveOutcome: Any?
                        if (step == 3) {
                            adjusted = state as PlayRequest
                            tracks = this.scope as TrackSet?
                            Results.throwOnFailure(result)
                            resolveOutcome = result
                        } else {
                            var quality: Quality
                            if (step == 2) {
                                tracks = this.scope as TrackSet?
                                Results.throwOnFailure(result)
                                // If no stored preference exists, the default quality from the
                                // current settings is used.
                                quality = (result as Quality?)
                                    ?: ((preferences.store as StateHolder).flow.value as Settings).defaultQuality
                            } else {
                                val entry: CatalogEntry?
                                if (step == 1) {
                                    Results.throwOnFailure(result)
                                    entry = result as CatalogEntry?
                                } else {
                                    // Only a RemoteOrigin triggers a catalog lookup; any other
                                    // origin continues with no entry.
                                    val origin = request.source.origin()
                                    val remote = if (origin is RemoteOrigin) origin else null
                                    if (remote == null) {
                                        entry = null
                                    } else {
                                        val catalog = model.catalog
                                        val originId = remote.id
                                        label = 1
                                        val found = catalog.find(originId, this)
                                        if (found === suspended) {
                                            return suspended
                                        }
                                        entry = found as CatalogEntry?
                                    }
                                }
                                // Without a catalog entry there is no track set, and tracks stays
                                // null in the final state.
                                tracks = if (entry != null) TrackSet.from(entry.tracks) else null
                                val source = request.source
                                val typed = if (source is TypedSource) source else null
                                // A per-entry preference is looked up only for a typed MEDIA
                                // source that has a catalog entry. Every other case keeps the
                                // request's own quality.
                                if (typed == null || typed.type != SourceType.MEDIA || entry == null) {
                                    quality = request.quality
                                } else {
                                    val entryId = entry.id
                                    val sourceKey = typed.key
                                    // Saved because the step 2 resume reads tracks back from
                                    // scope.
                                    this.scope = tracks
                                    label = 2
                                    val found = preferences.qualityFor(entryId, sourceKey, this)
                                    if (found === suspended) {
                                        return suspended
                                    }
                                    quality = (found as Quality?)
                                        ?: ((preferences.store as StateHolder).flow.value as Settings).defaultQuality
                                }
                            }
                            // Fall back to the first supported level when the chosen one is unavailable
                            val levels = ListUtils.levelsFor(request, tracks)
                            // Example: available levels [A, B] and chosen level C give Quality(A,
                            // same mode). An empty level list keeps the chosen quality as it is.
                            if (!levels.isEmpty() && !levels.contains(quality.level)) {
                                quality = Quality(CollectionOps.firstOf(levels) as Level, quality.mode)
                            }
                            // The adjusted request carries the final quality and is what gets
                            // resolved and stored in the player state.
                            adjusted = PlayRequest.copy(request, null, quality, 0, 23)
                            val resolver = model.resolver
                            // Tracks and the adjusted request are saved before resolving because
                            // the step 3 resume restores both.
                            this.scope = tracks
                            this.state = adjusted
                            label = 3
                            resolveOutcome = resolver.resolve(adjusted, null, this)
                            if (resolveOutcome === suspended) {
                                return suspended
                            }
                        }
                        resolved = resolveOutcome as ResolvedStream
                        val io = model.io
                        // Extraction runs on model.io through Coroutines.runIn, and its result is
                        // the item list for the player state.
                        val block = ExtractBlock(resolved, null, 0)
                        this.scope = tracks
                        this.state = adjusted
                        this.tag = resolved
                        label = 4
                        extracted = Coroutines.runIn(io, block, this)
                        if (extracted === suspended) {
                            return suspended
                        }
                    }
                    val items = extracted as List<*>
                    // Only the current generation may replace the player state; the copy is passed
                    // through normalize before being stored.
                    if (generation == model.generation) {
                        val next = PlayerModel.normalize(
                            PlayerState.copy(
                                playerState.value as PlayerState, adjusted, items, resolved.main, resolved.alternates, false, false,
                                null, null, tracks, null, null, 0L, model.position, false, 24032
                            ), model
                        )
                        playerState.replace(null, next)
                    }
                    // Autostart checks the generation again, separately from the state write, and
                    // starts only if autoStart is set.
                    if (generation == model.generation && model.autoStart) {
                        PlayerModel.startPlayback(model)
                    }
                    return unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // On any non-cancellation failure the current player state gets the error,
                    // again only for the current generation.
                    if (generation == model.generation) {
                        val next = PlayerState.copy(
                            playerState.value as PlayerState, null, null, null, null, false, false, ErrorInfos.from(e),
                            null, null, null, null, 0L, 0L, false, 32623
                        )
                        playerState.replace(null, next)
                    }
                    // The error is recorded and the block completes normally, so its caller never
                    // sees the exception.
                    return unit
                }
            }
            // Variant 4 is long enough to live in its own method.
            4 -> return loadSection(result)
            else -> {
                // Variant 5 looks up the stored size for the source, scales both dimensions, and
                // sends an updated spec to the node only if the result is new and still relevant.
                val scaler = callback as SizeScaler
                val source = state as String
                val node = key as ImageNode
                val step = label
                val outcome: Any?
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                    outcome = result
                } else {
                    Results.throwOnFailure(result)
                    val sizes = this.scope as SizeLookup
                    // Set before the check, so when no query runs the null outcome moves on
                    // directly and nothing suspends.
                    label = 1
                    val lookup = sizes as SizeLookupImpl
                    val packed = this.generation
                    // An empty source or an unset packed size skips the lookup, and then nothing
                    // is sent.
                    if (source.length != 0 && !PackedSize.isUnset(packed)) {
                        val query = SizeQueryBlock(packed, null, lookup, source)
                        outcome = Coroutines.runIn(lookup.dispatcher, SizeQueryTask(lookup, query, null), this)
                    } else {
                        outcome = null
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val size = outcome as PackedSize?
                if (size != null) {
                    val packed = size.packed
                    // Width sits in the high 32 bits, height in the low 32 bits
                    val scaled = SizePacking.pack(
                        scaler.scale((packed shr 32).toInt()),
                        scaler.scale((packed and 0xffffffffL).toInt())
                    )
                    // All three must hold: the scaled size differs from the previously applied one
                    // in tag, the node still shows this source, and the node still uses this
                    // scaler.
                    if (!PackedSize.sameAs(scaled, tag as PackedSize?) && node.current().spec.source == source && scaler === node.scaler) {
                        node.sink.send(ImageNode.withSize(node.current().spec, scaled))
                        // Records what was sent, so the node's applied size matches the spec just
                        // delivered.
                        node.appliedSize = PackedSize(scaled)
                    }
                }
                return unit
            }
        }
    }

    /**
     * Variant 1 constructor: the model goes to state, the item to tag, the current removal state
     * to key and the items to callback.
     */
    constructor(
        loadGeneration: Long,
        model: RemovalModel,
        item: Item,
        current: RemovalState,
        items: List<*>,
        completion: Resumable
    ) : super(2, completion) {
        variant = 1
        generation = loadGeneration
        state = model
        tag = item
        key = current
        callback = items
    }

    /**
     * Variant 4 constructor: the loader goes to state, the view model to tag, the section name to
     * key and the optional error action to callback.
     */
    constructor(
        loader: SuspendSupplier,
        loadGeneration: Long,
        viewModel: DetailViewModel,
        section: String,
        onError: Action?,
        completion: Resumable
    ) : super(2, completion) {
        variant = 4
        state = loader
        generation = loadGeneration
        tag = viewModel
        key = section
        callback = onError
    }

    /**
     * Variant 3 constructor: it leaves state, tag and scope null, since the running body uses them
     * to hold its intermediate values.
     */
    constructor(
        loadGeneration: Long,
        completion: Resumable,
        request: PlayRequest,
        model: PlayerModel
    ) : super(2, completion) {
        variant = 3
        key = request
        callback = model
        generation = loadGeneration
    }

    /**
     * Variant 0 constructor: the tracker goes to state, the controller to tag, the request to key
     * and the listener to callback.
     */
    constructor(
        tracker: Tracker,
        controller: Controller,
        request: Request,
        loadGeneration: Long,
        listener: Listener,
        completion: Resumable
    ) : super(2, completion) {
        variant = 0
        state = tracker
        tag = controller
        key = request
        generation = loadGeneration
        callback = listener
    }

    /**
     * Variant 2 constructor: the section name is stored in scope, unlike most variants, which is
     * why create and the body read it from there.
     */
    constructor(
        section: String,
        manager: SyncManager,
        metadataItem: Item?,
        loadGeneration: Long,
        item: Item?,
        options: SyncOptions?,
        completion: Resumable
    ) : super(2, completion) {
        variant = 2
        scope = section
        state = manager
        tag = metadataItem
        generation = loadGeneration
        key = item
        callback = options
    }
}
