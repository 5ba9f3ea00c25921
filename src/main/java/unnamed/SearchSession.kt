/*
 * Suspend helpers that drive UI state, a sign-in call, batched badge-rule matching through an
 * Android Messenger, QuickJS result cleanup, PIN setting and priority-guarded mutation. The
 * helpers that catch errors rethrow CancellationException first, so coroutine cancellation passes
 * through instead of becoming an error message. The badge-rule path splits the rules into
 * size-limited batches, then for each batch sends one message and suspends for its reply before
 * sending the next.
 */
package unnamed

import android.os.Bundle
import android.os.Message
import android.os.Messenger
import com.dokar.quickjs.QuickJs
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal suspend fun scrollToSection(
    keyboard: KeyboardHandle,
    sectionList: ScrollTarget,
    section: Section,
    itemLists: LinkedHashMap<Any?, ScrollTarget>,
    filter: SectionFilter,
    sectionKeys: ReadableState<List<Any?>>,
    focusOnOpen: MutableValueState<Boolean>,
    focus: FocusHandle,
) {
    keyboard.hide()
    // Scrolls the outer list to the section's position in the current key list, then resets that
    // section's own list to its top; getValue throws if no list is registered for the key.
    ScrollTarget.scrollTo(sectionList, sectionKeys.value.indexOf(section.key))
    ScrollTarget.scrollTo(itemLists.getValue(section.key), 0)
    // Suspends until the next frame, so the focus decision below comes after the scroll calls
    // above.
    frameClockOf(coroutineContext).awaitFrame { }
    // Focus is requested only when opening with focus is enabled and the filter does not contain
    // this section; any failure from the request is ignored.
    if (focusOnOpen.value && !filter.contains(section.id)) {
        try {
            FocusHandle.request(focus)
        } catch (e: Throwable) {
        }
    }
}

internal suspend fun submitSignIn(
    model: SignInModel,
    form: SignInState,
    account: String,
    secret: String,
) {
    try {
        val result = model.service.signIn(form.method, account.trim(), secret.trim(), form.remember, model.requestToken)
        // The token is replaced only after a successful call, so a failed attempt keeps the old
        // token for the next try.
        model.requestToken = UUID.randomUUID().toString()
        model.state.value = SignInState(result = result)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Clears loading and stores a described message while leaving the rest of the form state
        // intact.
        model.state.update { it.copy(isLoading = false, errorMessage = model.describeError(e)) }
    }
}

internal suspend fun runBadgeRules(
    normalizedQuery: String,
    pack: BadgePack,
    sender: Messenger,
    inbox: MessageInbox,
    replyTo: Messenger,
    matchedRules: ArrayList<BadgeRule>
) {
    for (batch in buildBadgeRuleBatches(normalizedQuery, pack)) {
        val msg = Message.obtain(null, 1)
        msg.replyTo = replyTo
        msg.data = Bundle().apply {
            putString("text", normalizedQuery)
            putStringArrayList("patterns", ArrayList(batch.map { it.pattern }))
        }
        sender.send(msg)

        val reply = inbox.receive()
        // A reply whose what is not 1 aborts the whole run, using the reply's error text when
        // present.
        if (reply.what != 1) {
            error(reply.data.getString("error") ?: localizedText("徽章规则执行失败", "Badge rule execution failed"))
        }

        // Indices are positions within this batch; indices outside it are skipped.
        val indices = reply.data.getIntArray("matches") ?: intArrayOf()
        indices.forEach { index ->
            batch.getOrNull(index)?.let { matchedRules += it }
        }
    }
}

private fun buildBadgeRuleBatches(normalizedQuery: String, pack: BadgePack): List<List<BadgeRule>> {
    val batches = mutableListOf<List<BadgeRule>>()
    var currentBatch = mutableListOf<BadgeRule>()
    var currentBytes = 0
    // For a 1,000-character query the limit is 195,608 pattern characters; queries longer than
    // 131,072 characters hit the 65,536 floor.
    val batchLimit = (196608 - normalizedQuery.length).coerceAtLeast(64 * 1024)

    pack.rules.forEach { rule ->
        if (currentBatch.isNotEmpty() && currentBytes + rule.pattern.length > batchLimit) {
            batches += currentBatch
            currentBatch = mutableListOf()
            currentBytes = 0
        }
        currentBatch += rule
        currentBytes += rule.pattern.length
    }

    if (currentBatch.isNotEmpty()) {
        batches += currentBatch
    }
    return batches
}

internal suspend fun runCleanup(
    quickJs: QuickJs,
    registry: JobRegistry,
    job: JobEntry,
    resultHandle: Long
) {
    quickJs.jobsMutex.withLock {
        registry.entries.remove(job.id)
        quickJs.activeEvaluateResults.remove(resultHandle)
    }
    // The result is released under the JS lock and only while the engine is open.
    quickJs.jsMutex.withLock {
        if (!quickJs.isClosed) {
            quickJs.releaseEvaluateResult(quickJs.context, quickJs.globals, resultHandle)
        }
    }
}

internal suspend fun runPinSequence(
    pinStore: PinStore,
    dialog: DialogHandle,
    mismatchMessage: String,
    incorrectPinMessage: String,
    waitMessage: String,
    busy: MutableValueState<Boolean>,
    errorMessage: MutableValueState<String?>,
    pin: MutableValueState<String>,
    confirmation: MutableValueState<String>,
) {
    busy.value = true
    errorMessage.value = null

    try {
        pinStore.setPin(pin.value, confirmation.value)
        dialog.dismiss()
    } catch (e: CancellationException) {
        throw e
    } catch (e: PinRequestException) {
        // Known service messages are replaced by the caller's localized text
        errorMessage.value = when (e.reason.text) {
            "Wait before trying the PIN again" -> waitMessage
            "Enter the same four-digit PIN twice" -> mismatchMessage
            "Incorrect PIN" -> incorrectPinMessage
            else -> e.reason.text
        }
    } finally {
        // Runs on success, error and cancellation alike.
        busy.value = false
    }
}

internal suspend fun <T, R> runGuarded(
    mutex: PriorityMutex,
    priority: MutationPriority,
    receiver: T,
    block: suspend T.() -> R
): R = coroutineScope {
    // The owner pairs the priority with this scope's Job and is claimed before waiting on the
    // guard lock.
    val owner = MutationOwner(priority, coroutineContext[Job]!!)
    mutex.claim(owner)
    mutex.guard.withLock {
        try {
            receiver.block()
        } finally {
            // Clears the owner only if it is still this one, leaving a newer claimant in place.
            mutex.currentOwner.compareAndSet(owner, null)
        }
    }
}
