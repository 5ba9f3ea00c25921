package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop

/** A ServerListViewModel job as the Function2 of scope and continuation that launchAsyncDefault takes. */
abstract class ServerListTask : hi2 {
    abstract suspend fun run(scope: CoroutineScope)

    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run(it) }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }
}

/** Kind 27: follows the displayed resources into the view model's map of resources by id (ResourceStateHandler kind 0). */
class CollectionLambda(
    private val vm: ServerListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : ServerListTask() {
    override suspend fun run(scope: CoroutineScope) {
        check(kind == 27) { "CollectionLambda kind $kind is not written" }
        vm.settings.displayedResources.drop(1).collect(ResourceStateHandler(vm, 0))
    }
}

/**
 * Loads the selected media's detail into the state; a result is dropped when another selection
 * started since (sequence). A person's detail is the person page's person, which PersonInfoResolver
 * then completes from TMDB while no newer change came (epoch).
 */
class SelectionLambda(
    private val media: MediaIdentity,
    private val vm: ServerListViewModel,
    private val sequence: Long,
    private val epoch: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : ServerListTask() {
    override suspend fun run(scope: CoroutineScope) {
        val state = try {
            val item = vm.repository.fetchDetail(media)
            val person = if (media.kind == ContentKind.PERSON) item?.let { personDetailsOf(it) } else null
            ServerListState(media, item, null, false, person)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ServerListState(media, null, ErrorDetails(ErrorCode.UNKNOWN, e.message ?: e.toString()), false)
        }
        if (vm.sequenceId == sequence) {
            (vm.mutableState as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = state
            if (state.person != null) {
                try {
                    PersonInfoResolver(state.person, state.item, vm, epoch, media).invoke()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // TMDB unreachable or without the person: the page keeps the person of its source.
                }
            }
        }
    }
}

/**
 * BackgroundLambda kind 18: puts each item the cached repository changes into the state when it is
 * the selected media.
 */
suspend fun followSelectedChanges(repository: CachedMediaRepository, vm: ServerListViewModel) {
    (repository.prefetchQueue as Flow<*>).collect(ResourceStateHandler(vm, 1))
}
