/*
 * Decides, each time the coroutine runs, whether to start loading an episode automatically. With
 * auto-play off, it marks the controller as not started and stops it. Otherwise, when autoPlayFlow
 * holds true and canAutoPlay returns false, it picks a series and an item in it, records the
 * item's key in a per-series Tracker in the controller's cache, and hands everything to
 * UiHelpers.startLoad. The controller's started flag carries over between runs and stops later
 * runs from starting again, unless the key lacks an episode prefix and no selection is pending.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;

public final class EpisodeAutoPlayJob extends SuspendLambda implements SuspendFunction2 {
    public final MutableFlowProperty autoPlayFlow;
    public final boolean autoPlayEnabled;
    public final PlaybackController controller;
    public final ClickAction2 canAutoPlay;
    public final ContentRepository episodeArgs;
    public final ResolvedQuery series;
    public final List seriesList;
    public final MediaIdentity episodeId;
    public final CoroutineScope2 scope;
    public final MutableFlowProperty seasonFlow;
    public final MutableFlowProperty progressFlow;
    public final MutableFlowProperty favoriteFlow;

    public EpisodeAutoPlayJob(boolean z, PlaybackController playbackController, ClickAction2 clickAction2, ContentRepository contentRepository,
                              ResolvedQuery resolvedQuery, List list, MutableFlowProperty autoPlayFlow, MediaIdentity mediaIdentity, CoroutineScope2 coroutineScope2,
                              MutableFlowProperty seasonFlow, MutableFlowProperty progressFlow, MutableFlowProperty favoriteFlow, Continuation continuation) {
        super(2, continuation);
        this.autoPlayEnabled = z;
        this.controller = playbackController;
        this.canAutoPlay = clickAction2;
        this.episodeArgs = contentRepository;
        this.series = resolvedQuery;
        this.seriesList = list;
        this.autoPlayFlow = autoPlayFlow;
        this.episodeId = mediaIdentity;
        this.scope = coroutineScope2;
        this.seasonFlow = seasonFlow;
        this.progressFlow = progressFlow;
        this.favoriteFlow = favoriteFlow;
    }

    /**
     * Builds a fresh copy bound to the given continuation, runs its body once synchronously and
     * always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((EpisodeAutoPlayJob) create((Continuation) obj2, (CoroutineScope2) obj)).invokeSuspend(unit);
        return unit;
    }

    /**
     * Copies every captured value into the new instance; only the continuation differs.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new EpisodeAutoPlayJob(this.autoPlayEnabled, this.controller, this.canAutoPlay, this.episodeArgs, this.series, this.seriesList, this.autoPlayFlow, this.episodeId, this.scope, this.seasonFlow, this.progressFlow, this.favoriteFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        if (!this.autoPlayEnabled) {
            this.controller.started = false;
            this.controller.stop();
            return Unit.INSTANCE;
        }
        FlowProperty flowProperty = this.autoPlayFlow;
        // Both conditions are needed: the stored flag must be true and the callback must return
        // false.
        if (((Boolean) flowProperty.getValue()).booleanValue() && !((Boolean) this.canAutoPlay.invoke()).booleanValue()) {
            // A null key becomes empty, which matches none of the three prefixes.
            String str = this.episodeArgs.key;
            if (str == null) {
                str = "";
            }
            boolean startsWith = StringUtils2.startsWith(str, "ep:", false) || StringUtils2.startsWith(str, "episode-season:", false) || StringUtils2.startsWith(str, "episode-quick:", false);
            // For example, a key "ep:7" with started already true never restarts, while a key
            // "movie:3" with started true restarts only while pendingSelection is null.
            if (!this.controller.started || (!startsWith && this.controller.pendingSelection == null)) {
                // This is set before the lookups, so a run that returns early below still leaves
                // the controller marked as started.
                this.controller.started = true;
                ResolvedQuery resolvedQuery = this.series;
                // Falls back to the first entry of seriesList. If neither is available, nothing is
                // loaded.
                if (resolvedQuery == null) {
                    resolvedQuery = (ResolvedQuery) CollectionUtils2.firstOrNull(this.seriesList);
                    if (resolvedQuery == null) {
                        return Unit.INSTANCE;
                    }
                }
                // Linear search for the first item that UiHelpers.isSameItem matches against
                // episodeId.
                Iterator it = resolvedQuery.items.iterator();
                Object found;
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (UiHelpers.isSameItem((MediaItem) next, this.episodeId)) {
                            found = next;
                            break;
                        }
                    } else {
                        found = null;
                        break;
                    }
                }
                MediaItem mediaItem = (MediaItem) found;
                if (mediaItem == null) {
                    // With no match, the first item selected for the controller's current key is
                    // used instead. An empty selection ends the run.
                    MediaItem mediaItem2 = (MediaItem) CollectionUtils2.firstOrNull(resolvedQuery.selectItems(this.controller.currentKey()));
                    if (mediaItem2 == null) {
                        return Unit.INSTANCE;
                    }
                    mediaItem = mediaItem2;
                }
                // Gets or creates the Tracker for this series name, then adds the resolved key
                // built from the item's identity.
                LinkedHashMap linkedHashMap = this.controller.cache;
                String str2 = resolvedQuery.name;
                Object obj2 = linkedHashMap.get(str2);
                if (obj2 == null) {
                    obj2 = new Tracker();
                    linkedHashMap.put(str2, obj2);
                }
                ((Tracker) obj2).add(resolvedQuery.getResolved().keyFor(AppUtils2.buildCacheKey(mediaItem.identity)));
                // The true argument and the trailing constant are passed through unchanged to the
                // loader.
                UiHelpers.startLoad(this.controller, this.episodeArgs, this.scope, this.canAutoPlay, this.seasonFlow, this.progressFlow, this.autoPlayFlow, this.favoriteFlow, resolvedQuery, mediaItem, true, 6144);
            }
        }
        return Unit.INSTANCE;
    }
}
