/*
 * A four-argument suspend lambda whose behavior is chosen by kind. invoke copies its arguments
 * into a fresh instance that shares the view model and continuation, then runs invokeSuspend on
 * it. invokeSuspend scans the list for the first server resource whose id matches the key. Kind 0
 * builds a CollectionFilter, but only for a movie whose source matches an EMBY resource. Any other
 * kind returns a FavoritesSelection that holds the flag and the match.
 */
package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class EmbyMatchFunction extends SuspendLambda implements Function4 {
    public final androidx.lifecycle.ViewModel repository;
    /**
     * invoke fills these argument fields before invokeSuspend reads them. key holds a Pair2 for
     * kind 0 and an id String, or null, for any other kind.
     */
    public boolean requireMovie;
    public Serializable key;
    public List items;
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int k = kind;
        Unit unit = Unit.INSTANCE;
        androidx.lifecycle.ViewModel s = repository;
        switch (k) {
            case 0: {
                Pair2 pair = (Pair2) obj;
                boolean booleanValue = (Boolean) obj2;
                List list = (List) obj3;
                Continuation continuation = (Continuation) obj4;
                // Kind 0 expects a Pair2, a Boolean, a List and the continuation, and casts the
                // view model to PlayerViewModel.
                EmbyMatchFunction function = new EmbyMatchFunction((PlayerViewModel) s, continuation, 0);
                function.key = pair;
                function.requireMovie = booleanValue;
                function.items = list;
                return function.invokeSuspend(unit);
            }
            default: {
                List list = (List) obj;
                Id id = (Id) obj2;
                // A null Id becomes a null key, and a null key matches no item below.
                String str = id != null ? id.value : null;
                boolean booleanValue = (Boolean) obj3;
                Continuation continuation = (Continuation) obj4;
                EmbyMatchFunction function = new EmbyMatchFunction((SourceViewModel) s, continuation, 1);
                function.items = list;
                function.key = str;
                function.requireMovie = booleanValue;
                return function.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = kind;
        Object obj2 = null;
        switch (i) {
            case 0: {
                Pair2 pair = (Pair2) key;
                boolean requireMovie = this.requireMovie;
                Iterable itemsList = items;
                // Rethrows if the resume value is a failure, before any matching is done.
                ResultKt.throwOnFailure(obj);
                MediaIdentity itemState = (MediaIdentity) pair.first;
                long longValue = ((Number) pair.second).longValue();
                CacheEntry videoKey = itemState != null ? itemState.source : null;
                // Only a ConnectedSource supplies an id to match against. Otherwise connectedId
                // stays null and the loop runs to the end with no match.
                ConnectedSource connectedInfo = videoKey instanceof ConnectedSource ? (ConnectedSource) videoKey : null;
                Iterator it = itemsList.iterator();
                Object obj3;
                while (true) {
                    if (!it.hasNext()) {
                        obj3 = null;
                        break;
                    }
                    obj3 = it.next();
                    MediaServerResource candidate = (MediaServerResource) obj3;
                    String str = candidate.id;
                    String connectedId = connectedInfo != null ? connectedInfo.id : null;
                    // A candidate matches when its id equals the connected id under Id.sameId and
                    // its type is EMBY. The first match ends the loop.
                    if ((connectedId == null ? false : Id.sameId(str, connectedId)) && candidate.type == ServerType.EMBY) {
                        break;
                    }
                }
                MediaServerResource videoSource = (MediaServerResource) obj3;
                // The result stays null unless requireMovie is set, the identity is a MOVIE and a
                // match was found. For example, a non-movie with a matching resource still yields
                // null.
                if (requireMovie && itemState != null && itemState.kind == ContentKind.MOVIE && videoSource != null) {
                    MediaServerResource stripped = PlayerViewModel.stripItemState(videoSource);
                    // The long from the pair's second element is passed through unchanged.
                    obj2 = new CollectionFilter(itemState, stripped, longValue);
                }
                return obj2;
            }
            default: {
                Iterable itemsList = items;
                String videoKey = (String) key;
                boolean requireMovie = this.requireMovie;
                ResultKt.throwOnFailure(obj);
                for (Object previewSource : itemsList) {
                    String str2 = ((MediaServerResource) previewSource).id;
                    // Only the id is compared here, not the server type. The first match is kept.
                    if (videoKey == null ? false : Id.sameId(str2, videoKey)) {
                        obj2 = previewSource;
                        break;
                    }
                }
                MediaServerResource videoSource = (MediaServerResource) obj2;
                // A selection is returned even when nothing matched; its resource is then null.
                return new FavoritesSelection(requireMovie, videoSource);
            }
        }
    }

    public EmbyMatchFunction(androidx.lifecycle.ViewModel repository, Continuation nz, int kind) {
        super(4, nz);
        this.kind = kind;
        this.repository = repository;
    }
}
