package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The AI assistant's chat: the user's text is parsed into a request (ActionContinuation kind 3),
 * then resolved either to a media item or to a text answer (kind 2); uiState shows each step.
 */
class AiChatViewModel(@JvmField val repository: Repository) {
    @JvmField val uiState = MutableStateFlow(AiChatUiState())

    /**
     * What the chat asks its assistant service. Each call takes its caller's continuation and
     * returns the result, or the suspend marker when it answers later.
     */
    interface Repository {
        /** Parses the user's text into a ParsedRequest. */
        fun parse(text: String, continuation: Continuation<Any?>): Any?

        /** Resolves a request for an item to a ResolvedItem (refresh: bypass what is cached). */
        fun resolveItem(item: Any?, refresh: Boolean, continuation: Continuation<Any?>): Any?

        /** Answers a text request with a ResolvedText; progress gets the partial answers. */
        fun resolveText(text: String, progress: ChatCallback, continuation: Continuation<Any?>): Any?

        /** Sends the user's text on without waiting for an answer in the chat. */
        fun submit(text: String, continuation: Continuation<Any?>): Any?
    }
}

/** Sends the user's text to the assistant (ActionContinuation kind 4). */
class AiChatActions(@JvmField val repository: AiChatViewModel.Repository)

/** What the assistant made of the user's text. */
sealed class ParsedRequest

/** A request for a media item. */
class ItemRequest(@JvmField val item: Any?) : ParsedRequest()

/** A question answered in text. */
class TextRequest(@JvmField val text: String) : ParsedRequest()

/** The item a request resolved to. */
class ResolvedItem(@JvmField val item: Any?)

/** The text answer to a request. */
class ResolvedText(@JvmField val text: String)

/** The chat's outcome: an item or a text answer. */
sealed class ChatOutcome

class ItemOutcome(@JvmField val item: ResolvedItem) : ChatOutcome()

class TextOutcome(@JvmField val text: ResolvedText) : ChatOutcome()

/** Shows the assistant's partial answer (the kind is the index the chat's callbacks were made under). */
class ChatCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val viewModel: AiChatViewModel) : (Any?) -> Unit {
    override fun invoke(partial: Any?) {
        val text = partial?.toString()
        while (true) {
            val value = viewModel.uiState.value
            if (viewModel.uiState.compareAndSet(value, AiChatUiState.copy(value, null, false, null, null, text, null, 47))) break
        }
    }
}

/**
 * The chat screen's state: the input, whether a step runs, the parsed request, the last error,
 * the partial answer and the outcome.
 */
class AiChatUiState(
    @JvmField val input: String? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val request: ParsedRequest? = null,
    @JvmField val error: String? = null,
    @JvmField val partial: String? = null,
    @JvmField val outcome: ChatOutcome? = null,
) {
    companion object {
        /** A copy with the fields whose bit is set in mask (bit 0 the input ... bit 5 the outcome) kept from state. */
        @JvmStatic
        fun copy(
            state: AiChatUiState, input: String?, loading: Boolean, request: ParsedRequest?, error: String?,
            partial: String?, outcome: ChatOutcome?, mask: Int,
        ): AiChatUiState = AiChatUiState(
            if (mask and 1 != 0) state.input else input,
            if (mask and 2 != 0) state.loading else loading,
            if (mask and 4 != 0) state.request else request,
            if (mask and 8 != 0) state.error else error,
            if (mask and 16 != 0) state.partial else partial,
            if (mask and 32 != 0) state.outcome else outcome,
        )
    }
}
