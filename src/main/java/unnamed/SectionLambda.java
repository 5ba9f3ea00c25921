/*
 * A callback with two behaviors, chosen by kind, which is fixed by the constructor used. Kind 0
 * fills a lazy list scope with, in order: optional empty-state entries, one entry per item, an
 * optional "all" entry, and an optional loading placeholder. Kind 1 takes a launch scope, builds a
 * ProfileSyncJob from the stored fields, stores it as the playback session's job, and returns a
 * JobBinding over the session, the job and the slot. The shared Object fields hold different types
 * per kind and are cast back in invoke.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class SectionLambda implements Callback {
    /**
     * 0 from the list-building constructor, 1 from the job constructor; invoke treats any value
     * other than 0 as the job case.
     */
    public final int kind;
    /**
     * A Supplier2 in kind 0, a PlaybackSession in kind 1.
     */
    public final Object owner;
    public final boolean showEmpty;
    /**
     * A String section key in kind 0, an ItemRegistry in kind 1.
     */
    public final Object keyOrRegistry;
    public final boolean appendLoading;
    public final List items;
    public final Supplier2 onAll;
    /**
     * A CardSize in kind 0, a CancelableSlot in kind 1.
     */
    public final Object cardSizeOrSlot;
    public final FlingState flingState;
    /**
     * A Callback in kind 0, a Scheduler in kind 1.
     */
    public final Object onItemOrScheduler;
    /**
     * A Settings2 in kind 0, an ItemStore in kind 1.
     */
    public final Object settingsOrStore;
    /**
     * A ComposableLambdaImpl in kind 0, a StateStore in kind 1.
     */
    public final Object contentOrState;

    public SectionLambda(PlaybackSession owner, boolean showEmpty, ItemRegistry keyOrRegistry, boolean appendLoading, List items, Supplier2 onAll, CancelableSlot cardSizeOrSlot, FlingState flingState, Scheduler onItemOrScheduler, ItemStore settingsOrStore, StateStore contentOrState) {
        this.kind = 1;
        this.owner = owner;
        this.showEmpty = showEmpty;
        this.keyOrRegistry = keyOrRegistry;
        this.appendLoading = appendLoading;
        this.items = items;
        this.onAll = onAll;
        this.cardSizeOrSlot = cardSizeOrSlot;
        this.flingState = flingState;
        this.onItemOrScheduler = onItemOrScheduler;
        this.settingsOrStore = settingsOrStore;
        this.contentOrState = contentOrState;
    }

    public SectionLambda(boolean showEmpty, List items, Supplier2 onAll, boolean appendLoading, String keyOrRegistry, CardSize cardSizeOrSlot, Callback onItemOrScheduler, FlingState flingState, Settings2 settingsOrStore, ComposableLambdaImpl contentOrState, Supplier2 owner) {
        this.kind = 0;
        this.showEmpty = showEmpty;
        this.items = items;
        this.onAll = onAll;
        this.appendLoading = appendLoading;
        this.keyOrRegistry = keyOrRegistry;
        this.cardSizeOrSlot = cardSizeOrSlot;
        this.onItemOrScheduler = onItemOrScheduler;
        this.flingState = flingState;
        this.settingsOrStore = settingsOrStore;
        this.contentOrState = contentOrState;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.contentOrState;
        Object obj3 = this.settingsOrStore;
        Object obj4 = this.onItemOrScheduler;
        Object obj5 = this.cardSizeOrSlot;
        Object obj6 = this.keyOrRegistry;
        Object obj7 = this.owner;
        switch (i) {
            case 0: {
                String str = (String) obj6;
                CardSize cardSize = (CardSize) obj5;
                Callback callback = (Callback) obj4;
                Settings2 settings2 = (Settings2) obj3;
                ComposableLambdaImpl content = (ComposableLambdaImpl) obj2;
                Supplier2 supplier2 = (Supplier2) obj7;
                LazyScope lazyScope = (LazyScope) obj;
                lazyScope.getClass();
                boolean z = this.showEmpty;
                List list = this.items;
                // The 5 empty-state entries are added only when showEmpty is set and the list has
                // no items.
                if (z && list.isEmpty()) {
                    lazyScope.items(5, new DatabaseAction(str, 5), new EmptyStateLambda(4), new ComposableLambdaImpl(-1508032792, true, new ItemTitleLambda(cardSize, 0)));
                }
                ItemCallbackLambda itemCallback = new ItemCallbackLambda(0, callback);
                // Adds exactly list.size() entries; the item callback is wrapped together with the
                // list for the per-entry arguments.
                lazyScope.items(list.size(), new ActionCallback(3, itemCallback, list), new ItemBindingLambda(0, list), new ComposableLambdaImpl(2039820996, true, new ItemRenderer(list, this.flingState, settings2, content, supplier2, 0)));
                Supplier2 supplier22 = this.onAll;
                if (supplier22 != null) {
                    // The "all" entry exists only when onAll is non-null, and its key joins "all:"
                    // with the section key.
                    lazyScope.item(StringHelpers.join("all:", str), "all", new ComposableLambdaImpl(-327777481, true, new ScreenLambda2(cardSize, supplier22, this.flingState, str, list, settings2, 7)));
                }
                // The placeholder needs both appendLoading and a non-empty list, so an empty list
                // never shows it.
                if (this.appendLoading && (!list.isEmpty())) {
                    lazyScope.item(StringHelpers.join("append-loading:", str), "placeholder", new ComposableLambdaImpl(-1594670762, true, new ComposableLambdaImpl3(2, cardSize)));
                }
                return Unit.INSTANCE;
            }
            default: {
                PlaybackSession playbackSession = (PlaybackSession) obj7;
                ItemRegistry itemRegistry = (ItemRegistry) obj6;
                CancelableSlot cancelableSlot = (CancelableSlot) obj5;
                Scheduler scheduler = (Scheduler) obj4;
                ItemStore itemStore = (ItemStore) obj3;
                StateStore stateStore = (StateStore) obj2;
                ((LaunchScope) obj).getClass();
                ProfileSyncJob profileSyncJob = new ProfileSyncJob(this.showEmpty, itemRegistry, this.appendLoading, this.items, this.onAll, cancelableSlot, this.flingState, scheduler, playbackSession, itemStore, stateStore, null);
                // The job is stored on the session before the binding that refers to it is
                // returned.
                playbackSession.job = profileSyncJob;
                return new JobBinding(playbackSession, profileSyncJob, cancelableSlot, 1);
            }
        }
    }
}
