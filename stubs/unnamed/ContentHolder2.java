// Stands in for the base of a scroll container's requests (a keyed bring-into-view request or a float animation request): job completes with whether the request was carried out.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public abstract class ContentHolder2 {
    public final CompletableDeferred<Boolean> job = CompletableDeferredKt.CompletableDeferred(null);
}
