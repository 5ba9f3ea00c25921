package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

/**
 * Handler for visibility changes: cancels the pending job and fades the overlay
 * in (1f) or out (0f) unless it is already shown or may not be hidden yet.
 */
internal fun overlayFadeJob(
    visibleRef: ValueRef,
    pendingJob: MutableState<Job?>,
    firstStatus: MutableState<*>,
    secondStatus: MutableState<*>,
    firstSource: SourceStatus,
    secondSource: SourceStatus,
    alpha: AlphaAnimation,
    transition: FadeSpec,
    layout: OverlayScope,
    index: Int,
    targetRef: ValueRef,
    secondaryAlpha: AlphaAnimation,
): suspend (Boolean) -> Unit = { visible ->
    pendingJob.value?.cancel()
    if (!visible || !(visibleRef.value as Boolean)) {
        // Showing is skipped when already visible. Hiding is skipped while either source is still
        // loading.
        if (visible || !isSourceLoading(firstStatus, secondStatus, firstSource, secondSource)) {
            animateSourceAlpha(alpha, transition, layout, index, targetRef, secondaryAlpha, if (visible) 1.0f else 0.0f)
        }
    }
}
