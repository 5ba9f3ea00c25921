/*
 * Runs one undo step chosen by an integer type code: dispose() casts receiver and argument to the
 * types that code expects and acts on them. Most codes remove argument from a listener list,
 * observer set, key set or registry held by receiver. The other codes reload a loader, cancel a
 * pending job, add or put a value, copy a list, invoke a callback or release a view's reference
 * count. All three fields are final, so a handle always repeats the same step, and a receiver or
 * argument of the wrong type for its code fails with ClassCastException only when dispose runs.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Field;
import java.util.List;

public final class ActionRunnable2 implements DisposeHandle {
    public final int type;
    public final Object receiver;
    public final Object argument;

    @Override // unnamed.DisposeHandle
    public final void dispose() {
        int type = this.type;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (type) {
            case 0:
                ((EventBus) receiver).remove((ViewEvent) argument);
                return;
            case 1:
                // Reloads only when nullSafeEquals finds the receiver string equal to "calendar";
                // any other receiver does nothing.
                if (MediaDetailsKt.nullSafeEquals((String) receiver, "calendar")) {
                    ((PlaybackViewModel) argument).mediaLoader.reload();
                    return;
                }
                return;
            case 2:
                PlayerRenderModels.cancelPendingJob((ValueHolder2) receiver, (d94) argument);
                return;
            case 3:
                ((ef3) ((ItemHolder) receiver).store.value).removeObserver((LifecycleListRegistrar) argument);
                return;
            case 4:
                PlayerOverlayState playerOverlayState = (PlayerOverlayState) receiver;
                SliderState sliderState = (SliderState) argument;
                // Unlike most codes this one adds: sliderState is appended to pendingItems rather
                // than removed from it.
                playerOverlayState.pendingItems.add(sliderState);
                return;
            case 5:
                ((MutableBox) receiver).box.put(argument);
                return;
            case 6:
                // Appends every item of the source's current list to the sink's target, one add
                // per item in list order; an empty list adds nothing.
                for (ItemHolder itemHolder : (List<ItemHolder>) ((FlowSource) receiver).getValue()) {
                    ((ItemSink) argument).getTarget().add(itemHolder);
                }
                return;
            case 7:
                ConditionSet conditionSet = (ConditionSet) receiver;
                Supplier2 listener = (Supplier2) argument;
                // getClass() here only makes a null receiver fail with NullPointerException before
                // handlers is touched.
                conditionSet.getClass();
                conditionSet.handlers.remove(listener);
                return;
            case 8:
                // The callback held by argument runs with null only when receiver's holder
                // contains a non-null Long; otherwise nothing happens.
                if ((Long) ((MutableValueHolder) receiver).getValue() != null) {
                    ((Callback) ((MutableValueHolder) argument).getValue()).invoke(null);
                    return;
                }
                return;
            case 9:
                ((NavigationHolder) receiver).unregister((PredictiveBackHandler) argument);
                return;
            case 10:
                String value = (String) receiver;
                if (value != null) {
                    ((LibraryManager) argument).recordAccess(value);
                    return;
                }
                return;
            case 11:
                NavigationController navigationController = (NavigationController) receiver;
                ListenerEntry backStackEntry = (ListenerEntry) argument;
                // These getClass() calls make a null controller or a null core fail at once with
                // NullPointerException.
                navigationController.getClass();
                NavigationCore controllerState = navigationController.controller;
                controllerState.getClass();
                controllerState.listeners.remove(backStackEntry);
                return;
            case 12:
                SelectionHolder mutableSharedFlow = (SelectionHolder) receiver;
                // Clears the state only while it still holds this very source (identity, not
                // equals), so a different source stored later is left in place.
                if (((FlowSource) mutableSharedFlow.state.getValue()) == ((FlowSource) argument)) {
                    mutableSharedFlow.state.setValue(null);
                    return;
                }
                return;
            case 13:
                ((Registry) receiver).listeners.remove((Callback) argument);
                return;
            case 14:
                StateScope stateScope = (StateScope) receiver;
                stateScope.items.remove((StateScope) argument);
                return;
            case 15:
                StateScope stateScope2 = (StateScope) receiver;
                ComposeStateHolder composeStateHolder = (ComposeStateHolder) argument;
                stateScope2.getClass();
                TransitionEntry cacheEntry = (TransitionEntry) composeStateHolder.cache.getValue();
                // With no cached TransitionEntry there is no key to remove, so the case ends
                // without doing anything.
                if (cacheEntry != null) {
                    TransitionState transitionState = cacheEntry.key;
                    stateScope2.keys.remove(transitionState);
                    return;
                }
                return;
            case 16:
                ((StateScope) receiver).keys.remove((TransitionState) argument);
                return;
            default:
                ViewHolderState viewHolderState = (ViewHolderState) receiver;
                View view = (View) argument;
                // Release of one reference: refCount 2 becomes 1 and nothing else happens; only
                // the step from 1 to 0 clears both view tags and removes the attach-state
                // listener.
                int remaining = viewHolderState.refCount - 1;
                viewHolderState.refCount = remaining;
                if (remaining == 0) {
                    Field field = ViewCompatFields.TAG_FIELD;
                    ViewTagHelper.setTag(view, null);
                    ViewCompatFields.clearTag(view, null);
                    view.removeOnAttachStateChangeListener(viewHolderState.listener);
                    return;
                }
                return;
        }
    }

    public ActionRunnable2(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }
}
