/*
 * Three suspend helpers drive a paged profile screen from coroutine jobs. ensureSeriesLoaded turns
 * a key into a page index, then clears focus, hides the keyboard, scrolls and updates the
 * selection and highlight. profileRefreshJob fetches pages in order and reports each success
 * through a callback held in state. seriesWorksLoadedJob maps a pending action to a target,
 * scrolls the pagers, waits one frame and then consumes the action. The shared ready and busy
 * flags gate both scrolling helpers.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.coroutineContext

/**
 * Scrolls the pager to the page that belongs to [key] and updates the selection.
 */
suspend fun ensureSeriesLoaded(
    key: ContentKey,
    grouped: Boolean,
    sections: SectionIndex,
    showAll: Boolean,
    pages: List<PageItem>,
    isBusy: () -> Boolean,
    focus: FocusController,
    keyboard: KeyboardController,
    pager: PagerController,
    selection: SelectionState,
    highlighter: SectionHighlighter,
    ready: MutableState<Boolean>,
) {
    val name = keyName(key)
    // Ungrouped lookups search pages by key, while grouped ones ask sections by name and the
    // showAll flag.
    val matchIndex = if (!grouped) {
        pages.indexOfFirst { it.key == key }
    } else {
        sections.indexOf(name, showAll)
    }

    // A miss gives -1 from either lookup and is rejected here, so nothing is scrolled or selected.
    if (ready.value && !isBusy() && matchIndex >= 0) {
        focus.clearFocus()
        keyboard.hide()
        pager.scrollToPage(matchIndex)
        selection.selectedName = name
        highlighter.highlight(sections.sectionOf(name))
    }
}

/**
 * Loads every page and reports each successfully loaded one.
 */
suspend fun profileRefreshJob(
    skip: Boolean,
    pages: List<PageItem>,
    loader: Loader,
    context: Context,
    options: LoadOptions,
    onLoaded: MutableState<(PageItem) -> Unit>,
) {
    if (skip) return

    for (page in pages) {
        val request = requestFor(page, options)
        // skip is false here because of the early return; a failed result only skips onLoaded, and
        // the loop goes on.
        val result = fetch(loader, context, request, skip)
        if (result.success) {
            // The callback is read again for each page, so replacing it mid-loop affects only
            // later pages.
            onLoaded.value(page)
        }
    }
}

/**
 * Resolves the pending action to a target, scrolls the pagers to it and,
 * after the next frame, hands the target back if the action is still pending.
 */
suspend fun seriesWorksLoadedJob(
    actions: ActionState,
    works: List<WorkEntry>,
    locked: Boolean,
    hideWorks: Boolean,
    worksState: WorksUiState,
    tabPager: PagerController,
    worksPager: PagerController,
    ready: MutableState<Boolean>,
    busy: MutableState<Boolean>,
    profile: MutableState<ProfileUiState>,
) {
    if (!ready.value || busy.value) return
    val action = actions.pendingAction ?: return

    val firstWork = works.firstOrNull()
    val worksTarget = if (firstWork != null) {
        "person-works:" + keyName(firstWork.key)
    } else {
        null
    }

    val defaultTarget = when {
        profile.value.bio != null -> "bio"
        profile.value.error != null -> "retry"
        else -> null
    }

    // Example: "works-retry", unlocked, works shown, no failure and a first work present gives
    // "person-works:" plus that work's name; a null target returns early.
    val target = when (action) {
        "works-retry" -> when {
            locked -> "retry"
            hideWorks -> null
            worksState.failure != null -> "works-retry"
            worksTarget != null -> worksTarget
            else -> defaultTarget
        }
        "cancel" -> if (locked) null else defaultTarget
        "retry" -> if (profile.value.isRetrying) null else defaultTarget
        else -> null
    } ?: return

    if (!locked && target != "works-retry") {
        // The works target selects tab 1 and resets the works pager to page 0; other targets
        // select tab 0.
        tabPager.scrollToPage(if (target == worksTarget) 1 else 0)
        if (target == worksTarget) {
            worksPager.scrollToPage(0)
        }
    }

    // Wait for the next frame before handing the target back.
    coroutineContext.monotonicFrameClock.withFrameNanos { }

    // After the frame wait, a busy state or a changed pending action leaves the target unconsumed.
    if (ready.value && !busy.value && actions.pendingAction == action) {
        actions.consume(action, target)
        actions.select(target)
    }
}
