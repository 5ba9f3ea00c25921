/*
 * Zero-argument action whose work depends on kind, drawing on the scope, flag and state plus five
 * generic slots filled by one of two constructors. Kind 0 checks a pending search payload and may
 * launch a SearchSession. Kind 1 clears the flag, updates three holders, posts the query and
 * launches a LaunchBlock. Any other kind turns off subtitles and calls
 * PlaybackSourceUi.handleSourceBack. The slots hold different types for each kind and are cast in
 * invoke, so each constructor must be paired with the kind it serves.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class TaskRunner2 implements Supplier2 {
    public final int kind;
    public final PersistentValueState state;
    public final g11 scope;
    public final MutableValueHolder flag;
    /**
     * The meaning and type of these slots change with kind; the casts at the top of each branch in
     * invoke fix them.
     */
    public final Object owner;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object item;
    public final Object extra;

    /**
     * This constructor always builds kind 0, filling the slots with the flows, controller,
     * scheduler, map and callback that branch reads.
     */
    public TaskRunner2(PersistentValueState persistentValueState, g11 scope, MutableValueHolder mutableValueHolder, FlowSource flowSource, FlingController flingController, Scheduler scheduler, LinkedHashMap linkedHashMap, FlowSource flowSource2, SessionCallback sessionCallback) {
        this.kind = 0;
        this.state = persistentValueState;
        this.scope = scope;
        this.flag = mutableValueHolder;
        this.owner = flowSource;
        this.primary = flingController;
        this.secondary = scheduler;
        this.tertiary = linkedHashMap;
        this.item = flowSource2;
        this.extra = sessionCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FlowSource payloadFlow = (FlowSource) this.owner;
                FlingController flingController = (FlingController) this.primary;
                Scheduler scheduler = (Scheduler) this.secondary;
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.tertiary;
                FlowSource flowSource2 = (FlowSource) this.item;
                SessionCallback sessionCallback = (SessionCallback) this.extra;
                MutableValueHolder flag = this.flag;
                Pair2 currentPayload;
                boolean blocked;
                // Runs only when flag holds true and the payload flow has a non-null Pair2;
                // otherwise the result is false.
                if (((Boolean) flag.getValue()) && (currentPayload = (Pair2) payloadFlow.getValue()) != null) {
                    String it = (String) currentPayload.second;
                    PersistentValueState persistentValueState = this.state;
                    // The Pair2's second value is offered to state.commit, and a search session is
                    // launched only when commit returns false.
                    if (!persistentValueState.commit(it)) {
                        MediaDetailsKt.launchAsync(this.scope, null, null, new SearchSession(flingController, scheduler, currentPayload, linkedHashMap, persistentValueState, flowSource2, flag, sessionCallback, null), 3);
                    }
                    // true is returned whenever a payload was present, whether or not a session
                    // was launched.
                    blocked = true;
                } else {
                    blocked = false;
                }
                return Boolean.valueOf(blocked);
            }
            case 1: {
                SearchViewModel searchViewModel = (SearchViewModel) this.owner;
                String query = (String) this.item;
                MutableValueHolder messageFlow = (MutableValueHolder) this.primary;
                MutableValueHolder errorFlow = (MutableValueHolder) this.secondary;
                MutableValueHolder clearedFlow = (MutableValueHolder) this.tertiary;
                aw5 response = (aw5) this.extra;
                // flag is cleared before the query is posted and the follow-up is launched.
                this.flag.setValue(Boolean.FALSE);
                // errorFlow receives the value messageFlow currently holds, and the cast requires
                // that value to be a List.
                errorFlow.setValue((List) messageFlow.getValue());
                clearedFlow.setValue(oy1.k);
                ComponentManager componentManager = searchViewModel.repository;
                componentManager.notifier.post(query);
                // LaunchBlock gets response and state and is passed to launchAsync with scope.
                MediaDetailsKt.launchAsync(this.scope, null, null, new LaunchBlock(response, this.state, null, 21), 3);
                return o57.a;
            }
            default: {
                PlaybackViewModel this$0 = (PlaybackViewModel) this.owner;
                ClickAction item = (ClickAction) this.item;
                MutableValueHolder activeStreamRef = (MutableValueHolder) this.primary;
                MutableValueHolder streamRecoveryState = (MutableValueHolder) this.secondary;
                MutableValueHolder recoveryJob = (MutableValueHolder) this.tertiary;
                MutableValueHolder retryAttempts = (MutableValueHolder) this.extra;
                // Subtitles are set to DisabledState before handleSourceBack receives the item,
                // the view model, the scope and all the holders.
                this$0.setSubtitleTrack(DisabledState.INSTANCE);
                PlaybackSourceUi.handleSourceBack(item, this$0, this.scope, this.flag, activeStreamRef, streamRecoveryState, recoveryJob, retryAttempts, this.state);
                return o57.a;
            }
        }
    }

    /**
     * Arguments must match the casts for the given kind: kind 1 expects a SearchViewModel, a
     * String and an Index; other kinds expect a PlaybackViewModel and a ClickAction.
     */
    public TaskRunner2(Owner owner, Object obj, g11 scope, MutableValueHolder mutableValueHolder, MutableValueHolder mutableValueHolder2, MutableValueHolder mutableValueHolder3, MutableValueHolder mutableValueHolder4, Object obj2, PersistentValueState persistentValueState, int i) {
        this.kind = i;
        this.owner = owner;
        this.item = obj;
        this.scope = scope;
        this.flag = mutableValueHolder;
        this.primary = mutableValueHolder2;
        this.secondary = mutableValueHolder3;
        this.tertiary = mutableValueHolder4;
        this.extra = obj2;
        this.state = persistentValueState;
    }
}
