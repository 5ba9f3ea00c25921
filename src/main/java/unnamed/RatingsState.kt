package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/** Where a title's ratings load stands (AuthService, MovieRatings): loading, or loaded with what was found. */
sealed interface RatingsState

/** Not loaded yet: the load job has not finished. */
object RatingsLoading : RatingsState

/** The load finished; response is null when no ratings were found. */
class RatingsLoaded(@JvmField val response: RatingsResponse?) : RatingsState {
    val ratings: RatingsResponse? get() = response

    override fun equals(other: Any?): Boolean = other is RatingsLoaded && other.response == response

    override fun hashCode(): Int = response.hashCode()
}

/** The ratings load of one title: its state and the job that fills it in (started lazily, shared by every reader). */
class RatingRequest(@JvmField val state: MutableStateFlow<RatingsState>, @JvmField val job: Job)

/** The state a ratings load starts in, as AuthService names it. */
typealias IdleState = RatingsLoading
