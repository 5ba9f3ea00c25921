package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The ratings load of one title as MovieRatings shares it (AuthService.requests): loading at first, filled in by its job (started by the first reader). */
object RatingLoads {
    @JvmStatic
    fun request(service: AuthService, key: MediaRatingKey): RatingRequest {
        val state = MutableStateFlow<RatingsState>(RatingsLoading)
        val job = service.scope.launch(start = CoroutineStart.LAZY) { AuthService.fetchRatings(service, key, state) }
        return RatingRequest(state, job)
    }
}
