/*
 * Runs one of three suspendable retry flows, chosen by variant, that bring a list or pager back to
 * a page or section and then mark a key as complete in store. Variant 0 assigns an action id to an
 * active "continue-" route that has no registered page, scrolls to the current page and, one frame
 * later, completes that id; variant 1 scrolls to the page of the current route key when the
 * display mode name changes and completes it if that route is still active; variant 2 takes a
 * pending retry request, picks a retry key from the feed sections, scrolls to it, loads it and
 * completes it, or scrolls to the top and refreshes when no key is found. Each constructor stores
 * its arguments in shared generic fields, so one field holds different types per variant and
 * create casts them back. invoke runs a fresh copy from create each time, and label together with
 * suspendedValue and savedArg carries local values across suspensions.
 */
package unnamed

class PageRetryCoroutine : CoroutineLambda, TwoArgLambda {
    /**
     * Holds the action id in variant 0, the page entry in variant 1 and the retry key (possibly
     * null) in variant 2 while suspended, so the resume branch can read it back.
     */
    var suspendedValue: Any? = null
    /**
     * Resume point inside invokeSuspend: 0 is a fresh start, higher values name the suspension to
     * continue after; variants 0 and 1 use 1 and 2, variant 2 uses 1 to 5.
     */
    var label: Int = 0
    val variant: Int
    val store: RouteStore
    val retryEnabled: Boolean
    /**
     * An ActionGate in variant 0 and the route-key holder in variant 1; variant 2 does not set it
     * in its constructor and overwrites it with the PendingRetry before each suspension.
     */
    var savedArg: Any? = null
    /**
     * RoutePages in variants 0 and 1, the fallback-key callback in variant 2.
     */
    val routeState: Any?
    val pendingRoute: MutableValue
    /**
     * PagerPosition in variant 0, the scroll-state holder in variant 1, the refresh callback in
     * variant 2.
     */
    val pageIndex: Any?
    val firstDependency: Any?
    val secondDependency: Any?
    val collector: Any?
    val retryDelay: ListState
    /**
     * ScrollHandler in variants 0 and 1, the second target holder in variant 2.
     */
    val handler: Any?
    val visibility: MutableValue

    /**
     * Variant 0 form; every argument goes to the field of the same name.
     */
    constructor(
        store: RouteStore,
        retryEnabled: Boolean,
        savedArg: ActionGate,
        routeState: RoutePages,
        pendingRoute: MutableValue,
        pageIndex: PagerPosition,
        firstDependency: ScrollBound,
        secondDependency: ScrollBound,
        collector: ScrollTarget,
        retryDelay: ListState,
        handler: ScrollHandler,
        visibility: MutableValue,
        completion: SuspendContinuation,
    ) : super(2, completion) {
        variant = 0
        this.store = store
        this.retryEnabled = retryEnabled
        this.savedArg = savedArg
        this.routeState = routeState
        this.pendingRoute = pendingRoute
        this.pageIndex = pageIndex
        this.firstDependency = firstDependency
        this.secondDependency = secondDependency
        this.collector = collector
        this.retryDelay = retryDelay
        this.handler = handler
        this.visibility = visibility
    }

    /**
     * Variant 1 form; routeKey is stored in savedArg and scrollState in pageIndex, and create
     * casts both back to MutableValue.
     */
    constructor(
        retryEnabled: Boolean,
        routeState: RoutePages,
        store: RouteStore,
        pendingRoute: MutableValue,
        visibility: MutableValue,
        routeKey: MutableValue,
        firstDependency: ScrollBound,
        secondDependency: ScrollBound,
        collector: ScrollTarget,
        retryDelay: ListState,
        handler: ScrollHandler,
        scrollState: MutableValue,
        completion: SuspendContinuation,
    ) : super(2, completion) {
        variant = 1
        this.retryEnabled = retryEnabled
        this.routeState = routeState
        this.store = store
        this.pendingRoute = pendingRoute
        this.visibility = visibility
        this.savedArg = routeKey
        this.firstDependency = firstDependency
        this.secondDependency = secondDependency
        this.collector = collector
        this.retryDelay = retryDelay
        this.handler = handler
        this.pageIndex = scrollState
    }

    /**
     * Variant 2 form; routeState holds fallbackKey, pageIndex holds onRefresh, firstDependency and
     * secondDependency hold suppressed and feedState, and collector and handler hold the two
     * targets.
     */
    constructor(
        fallbackKey: Callback,
        retryDelay: ListState,
        onRefresh: Callback,
        store: RouteStore,
        retryEnabled: Boolean,
        pendingRoute: MutableValue,
        visibility: MutableValue,
        suppressed: MutableValue,
        feedState: MutableValue,
        firstTarget: MutableValue,
        secondTarget: MutableValue,
        completion: SuspendContinuation,
    ) : super(2, completion) {
        variant = 2
        this.routeState = fallbackKey
        this.retryDelay = retryDelay
        this.pageIndex = onRefresh
        this.store = store
        this.retryEnabled = retryEnabled
        this.pendingRoute = pendingRoute
        this.visibility = visibility
        this.firstDependency = suppressed
        this.secondDependency = feedState
        this.collector = firstTarget
        this.handler = secondTarget
    }

    /**
     * Casts scope to LaunchScope and completion to SuspendContinuation, so other types throw a
     * ClassCastException; whatever invokeSuspend returns on the fresh copy is passed back.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val launchScope = scope as LaunchScope
        val continuation = completion as SuspendContinuation
        return when (variant) {
            0 -> (create(continuation, launchScope) as PageRetryCoroutine).invokeSuspend(unit)
            1 -> (create(continuation, launchScope) as PageRetryCoroutine).invokeSuspend(unit)
            else -> (create(continuation, launchScope) as PageRetryCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Rebuilds through the constructor that matches the variant, casting each generic field back
     * to the type that constructor expects; since argument order differs per constructor, each
     * list must follow its own constructor.
     */
    override fun create(completion: SuspendContinuation, value: Any?): SuspendContinuation {
        return when (variant) {
            0 -> PageRetryCoroutine(
                store,
                retryEnabled,
                savedArg as ActionGate,
                routeState as RoutePages,
                pendingRoute,
                pageIndex as PagerPosition,
                firstDependency as ScrollBound,
                secondDependency as ScrollBound,
                collector as ScrollTarget,
                retryDelay,
                handler as ScrollHandler,
                visibility,
                completion,
            )
            1 -> PageRetryCoroutine(
                retryEnabled,
                routeState as RoutePages,
                store,
                pendingRoute,
                visibility,
                savedArg as MutableValue,
                firstDependency as ScrollBound,
                secondDependency as ScrollBound,
                collector as ScrollTarget,
                retryDelay,
                handler as ScrollHandler,
                pageIndex as MutableValue,
                completion,
            )
            else -> PageRetryCoroutine(
                routeState as Callback,
                retryDelay,
                pageIndex as Callback,
                store,
                retryEnabled,
                pendingRoute,
                visibility,
                firstDependency as MutableValue,
                secondDependency as MutableValue,
                collector as MutableValue,
                handler as MutableValue,
                completion,
            )
        }
    }

    // Resumable state machine; `label` records the suspension point to continue from.
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val pageState = routeState as RoutePages
                val pages = pageState.pages
                val actionId: String
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The route is store.activeKey, or pendingRoute when that is null; with
                        // neither, nothing happens.
                        var route: String? = store.activeKey
                        if (route == null) {
                            route = pendingRoute.getValue() as String?
                            if (route == null) {
                                return unit
                            }
                        }
                        // Continues only when retries are enabled, the gate is not blocked, the
                        // route starts with "continue-" and no page is registered for that route
                        // yet.
                        if (!retryEnabled || (savedArg as ActionGate).isBlocked() || !StringChecks.startsWith(route, "continue-", false) || pageState.pagesByRoute.containsKey(route)) {
                            return unit
                        }
                        // The current page index is capped at the last index, for example page 7
                        // with five pages reads entry 4; when no entry is found the action id
                        // becomes "refresh".
                        val index = (pageIndex as PagerPosition).currentPage()
                        val lastIndex = ListIndices.lastIndex(pages)
                        val page = Lists.getOrNull(if (index > lastIndex) lastIndex else index, pages) as PageEntry?
                        actionId = (if (page != null) page.page.key else null) ?: "refresh"
                        // Assigned whether or not a page was found, so a route without a page
                        // still maps to "refresh".
                        store.assign(route, actionId)
                        if (page != null) {
                            // With a page, pendingRoute takes the action id and the pager scrolls;
                            // without one, pendingRoute is cleared; in both cases control then
                            // reaches the one-frame wait and the completion.
                            pendingRoute.setValue(actionId)
                            suspendedValue = actionId
                            label = 1
                            // suspendedValue and label are stored before the call because a
                            // suspended scroll resumes this method with label 1, where actionId is
                            // read back.
                            if (Scrolling.scrollToPage(page.position, collector as ScrollTarget, handler as ScrollHandler, retryDelay, visibility, this, firstDependency as ScrollBound, secondDependency as ScrollBound) === suspended) {
                                return suspended
                            }
                        } else {
                            pendingRoute.setValue(null)
                        }
                    }
                    // Resumed after the scroll: restores the action id and falls through to the
                    // frame wait.
                    1 -> {
                        actionId = suspendedValue as String
                        ResultChecks.throwOnFailure(result)
                    }
                    // Resumed after the frame wait: completes the saved action id without waiting
                    // again.
                    2 -> {
                        actionId = suspendedValue as String
                        ResultChecks.throwOnFailure(result)
                        store.complete(actionId)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Wait one frame before marking the action as done.
                suspendedValue = actionId
                label = 2
                if (FrameClocks.of(context).withFrame(FrameAction(1), this) === suspended) {
                    return suspended
                }
                // Reached when the frame wait finished without suspending.
                store.complete(actionId)
                return unit
            }
            1 -> {
                val routeKey = savedArg as MutableValue
                lateinit var page: PageEntry
                run beforeComplete@{
                    when (label) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            // Runs only when retries are enabled and the display mode name differs
                            // from the one last recorded in pendingRoute; the new name is recorded
                            // first, so a repeat run with the same mode returns early.
                            if (!retryEnabled || pendingRoute.getValue() as String? == (visibility.getValue() as DisplayState).mode.name) {
                                return unit
                            }
                            pendingRoute.setValue((visibility.getValue() as DisplayState).mode.name)
                            // Looks up the page registered for the current route key; with none,
                            // the run ends after recording the mode.
                            page = (routeState as RoutePages).pagesByRoute.get(routeKey.getValue() as String?) as PageEntry? ?: return unit
                            suspendedValue = page
                            label = 1
                            // pageIndex, the scroll-state holder in this variant, is passed where
                            // variant 0 passes visibility.
                            if (Scrolling.scrollToPage(page.position, collector as ScrollTarget, handler as ScrollHandler, retryDelay, pageIndex as MutableValue, this, firstDependency as ScrollBound, secondDependency as ScrollBound) === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            page = suspendedValue as PageEntry
                            ResultChecks.throwOnFailure(result)
                        }
                        // Resumed after the frame wait: leaves the block and goes straight to the
                        // completion check.
                        2 -> {
                            page = suspendedValue as PageEntry
                            ResultChecks.throwOnFailure(result)
                            return@beforeComplete
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    suspendedValue = page
                    label = 2
                    if (FrameClocks.of(context).withFrame(FrameAction(1), this) === suspended) {
                        return suspended
                    }
                }
                // Checked after the scroll and the frame, so if the active route changed meanwhile
                // nothing is completed; the page's own key is completed, not the route key.
                if (retryEnabled && store.activeKey == routeKey.getValue() as String?) {
                    store.complete(page.page.key)
                }
                return unit
            }
            else -> {
                val fallbackKey = routeState as Callback
                val suppressed = firstDependency as MutableValue
                val feedState = secondDependency as MutableValue
                var key: String? = null
                lateinit var pending: PendingRetry
                // Each labelled run is an exit point: return@name skips the rest of that block and
                // continues just after it. Resume labels 2 to 5 jump to the matching exit so
                // finished steps are not repeated; return@done ends the run with pendingRoute left
                // as it is, while any path that leaves beforeClear ends by clearing it.
                run done@{
                    run beforeClear@{
                        run beforeComplete@{
                            run beforeCompletionFrame@{
                                run beforeLoad@{
                                    run beforeRefresh@{
                                        when (label) {
                                            0 -> {
                                                ResultChecks.throwOnFailure(result)
                                                // With no pending request, nothing is done.
                                                pending = pendingRoute.getValue() as PendingRetry? ?: return@done
                                                val index = pending.index
                                                val retryKey = pending.key
                                                // A request that no longer awaits its route
                                                // (disabled, suppressed or another route active) is
                                                // dropped by clearing pendingRoute.
                                                if (!isAwaitingRoute(store, pending, visibility, suppressed)) {
                                                    pendingRoute.setValue(null)
                                                    return@done
                                                }
                                                // The feed section whose key equals the request key,
                                                // or null when there is none.
                                                val section = (feedState.getValue() as FeedState).sections.firstOrNull {
                                                    (it as FeedSection).info.key == retryKey
                                                } as FeedSection?
                                                if (retryKey == "home-hero") {
                                                    // These early exits leave the request pending for a
                                                    // later run: "home-hero" waits while the feed is
                                                    // loading or refreshing, "home-page" while it is
                                                    // refreshing, and any other key while the feed is
                                                    // refreshing or its own section is loading.
                                                    if ((feedState.getValue() as FeedState).isLoading || (feedState.getValue() as FeedState).isRefreshing) {
                                                        return@done
                                                    }
                                                } else if (retryKey == "home-page") {
                                                    if ((feedState.getValue() as FeedState).isRefreshing) {
                                                        return@done
                                                    }
                                                } else {
                                                    if ((feedState.getValue() as FeedState).isRefreshing) {
                                                        return@done
                                                    }
                                                    if (section != null && section.isLoading) {
                                                        return@done
                                                    }
                                                }
                                                val sections = (feedState.getValue() as FeedState).sections
                                                // Example: index 2 with five sections drops the
                                                // first three and searches entries 3 and 4; only if
                                                // neither qualifies does take(2) search entries 1
                                                // then 0 from the end. Negative counts are raised to
                                                // 0.
                                                val next = index + 1
                                                // Nearest retryable section after the failed one, else the nearest before it.
                                                var fallback = Lists.drop(sections, if (next < 0) 0 else next).firstOrNull {
                                                    RetryRules.isRetryable(it as FeedSection) && RetryRules.retryKey(it) != null
                                                } as FeedSection?
                                                if (fallback == null) {
                                                    fallback = Lists.take((feedState.getValue() as FeedState).sections, if (index < 0) 0 else index).lastOrNull {
                                                        RetryRules.isRetryable(it as FeedSection) && RetryRules.retryKey(it) != null
                                                    } as FeedSection?
                                                }
                                                // A hero or page error gives its fixed retry key,
                                                // otherwise fallbackKey; another section with an
                                                // error gives "retry:" plus its key; a section
                                                // without an error uses its own retry key when
                                                // retryable, then the fallback section's key, then
                                                // fallbackKey.
                                                run keyFound@{
                                                    if (retryKey == "home-hero") {
                                                        key = if ((feedState.getValue() as FeedState).heroError != null) {
                                                            "hero-retry"
                                                        } else {
                                                            fallbackKey.invoke() as String?
                                                        }
                                                    } else if (retryKey == "home-page") {
                                                        key = if ((feedState.getValue() as FeedState).pageError != null) {
                                                            "home-retry"
                                                        } else {
                                                            fallbackKey.invoke() as String?
                                                        }
                                                    } else if (section?.error != null) {
                                                        key = TextJoin.concat("retry:", retryKey)
                                                    } else {
                                                        if (section != null) {
                                                            val retryable = if (RetryRules.isRetryable(section)) section else null
                                                            if (retryable != null) {
                                                                key = RetryRules.retryKey(retryable)
                                                                if (key != null) {
                                                                    // Keeps the section's own retry key and skips the
                                                                    // fallbacks.
                                                                    return@keyFound
                                                                }
                                                            }
                                                        }
                                                        key = if (fallback != null) RetryRules.retryKey(fallback) else null
                                                        if (key == null) {
                                                            key = fallbackKey.invoke() as String?
                                                        }
                                                    }
                                                }
                                                // With no key, the run waits, keeping the request,
                                                // while the feed or any section is loading, so the
                                                // refresh path below starts only once nothing is
                                                // loading.
                                                if (key == null) {
                                                    if ((feedState.getValue() as FeedState).isLoading) {
                                                        return@done
                                                    }
                                                    if ((feedState.getValue() as FeedState).sections.any { (it as FeedSection).isLoading }) {
                                                        return@done
                                                    }
                                                }
                                                if (key != null) {
                                                    // A key that store already finds skips the scroll
                                                    // and goes straight to load; otherwise the list
                                                    // scrolls to the index RetryRules gives for that
                                                    // key.
                                                    if (store.find(key) == null) {
                                                        val target = RetryRules.indexFor(feedState.getValue() as FeedState, key, retryEnabled)
                                                        // pending and key are stored before suspending so
                                                        // the label 3 resume can restore them and continue
                                                        // at the load step.
                                                        savedArg = pending
                                                        suspendedValue = key
                                                        label = 3
                                                        if (ListState.scrollToItem(retryDelay, target, this) === suspended) {
                                                            return suspended
                                                        }
                                                    }
                                                    return@beforeLoad
                                                }
                                                // No key: scroll to item 0, then wait a frame (label
                                                // 2) and take the refresh path.
                                                savedArg = pending
                                                suspendedValue = null
                                                label = 1
                                                if (ListState.scrollToItem(retryDelay, 0, this) === suspended) {
                                                    return suspended
                                                }
                                            }
                                            // Resumed after the scroll to the top: falls through
                                            // to the frame wait.
                                            1 -> {
                                                pending = savedArg as PendingRetry
                                                ResultChecks.throwOnFailure(result)
                                            }
                                            // Resumed after that frame: goes to the refresh step.
                                            2 -> {
                                                pending = savedArg as PendingRetry
                                                ResultChecks.throwOnFailure(result)
                                                return@beforeRefresh
                                            }
                                            // Resumed after the scroll to the key: goes to load.
                                            3 -> {
                                                key = suspendedValue as String?
                                                pending = savedArg as PendingRetry
                                                ResultChecks.throwOnFailure(result)
                                                return@beforeLoad
                                            }
                                            // Resumed after load: goes to the second frame wait.
                                            4 -> {
                                                key = suspendedValue as String?
                                                pending = savedArg as PendingRetry
                                                ResultChecks.throwOnFailure(result)
                                                return@beforeCompletionFrame
                                            }
                                            // Resumed after that frame: goes to the completion
                                            // check.
                                            5 -> {
                                                key = suspendedValue as String?
                                                pending = savedArg as PendingRetry
                                                ResultChecks.throwOnFailure(result)
                                                return@beforeComplete
                                            }
                                            else -> {
                                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                                return null
                                            }
                                        }
                                        savedArg = pending
                                        suspendedValue = null
                                        label = 2
                                        if (FrameClocks.of(context).withFrame(FrameAction(1), this) === suspended) {
                                            return suspended
                                        }
                                    }
                                    // No retry key: reset the targets and refresh everything.
                                    if (isAwaitingRoute(store, pending, visibility, suppressed)) {
                                        (collector as MutableValue).setValue(null)
                                        (handler as MutableValue).setValue(null)
                                        (pageIndex as Callback).invoke()
                                    }
                                    // Skips load and completion but still clears pendingRoute.
                                    return@beforeClear
                                }
                                savedArg = pending
                                suspendedValue = key
                                label = 4
                                // Runs for the chosen key whether or not a scroll happened.
                                if (store.load(key, this) === suspended) {
                                    return suspended
                                }
                            }
                            savedArg = pending
                            suspendedValue = key
                            label = 5
                            if (FrameClocks.of(context).withFrame(FrameAction(1), this) === suspended) {
                                return suspended
                            }
                        }
                        // Rechecked after the suspensions, so completion applies only if the
                        // request still awaits its route.
                        if (isAwaitingRoute(store, pending, visibility, suppressed)) {
                            store.complete(key)
                        }
                    }
                    // Reached by every path except return@done, and clears the request.
                    pendingRoute.setValue(null)
                }
                return unit
            }
        }
    }

    companion object {
        /**
         * True only when enabled holds true, suppressed holds false and the active key equals the
         * request's route; both holders are cast to Boolean, so other values throw.
         */
        @JvmStatic
        fun isAwaitingRoute(
            store: RouteStore,
            pending: PendingRetry,
            enabled: MutableValue,
            suppressed: MutableValue,
        ): Boolean =
            enabled.getValue() as Boolean && !(suppressed.getValue() as Boolean) && store.activeKey == pending.route
    }
}
