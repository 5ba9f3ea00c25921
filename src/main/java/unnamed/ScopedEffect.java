/*
 * Click action that does nothing while state.refreshing is true. Modes 0 and 1 both forward the
 * tap to MediaUiUtils2.onCollectionTapped with scope, callback, target and source. Any other mode
 * builds a DispatchTask2 for target and source, then either hands it to callback or executes it in
 * place.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedEffect implements ClickAction2 {
    public final int mode;
    public final ListState state;
    public final FetchPolicy scope;
    public final Callback callback;
    public final ListViewModel target;
    public final MutableValueHolder source;

    public ScopedEffect(ListState state, FetchPolicy scope, Callback callback, ListViewModel target, MutableValueHolder source, int mode) {
        super();
        this.mode = mode;
        this.state = state;
        this.scope = scope;
        this.callback = callback;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        final FetchPolicy scope = this.scope;
        final ListState uiState = this.state;
        final MutableValueHolder effect = this.source;
        final ListViewModel handlerHelper = this.target;
        switch (this.mode) {
            case 0: {
                // refreshing is read when the tap happens, so taps made during a refresh are
                // dropped, not queued.
                if (!uiState.refreshing) {
                    MediaUiUtils2.onCollectionTapped(scope, this.callback, handlerHelper, effect);
                }
                break;
            }
            case 1: {
                if (!uiState.refreshing) {
                    MediaUiUtils2.onCollectionTapped(scope, this.callback, handlerHelper, effect);
                }
                break;
            }
            default: {
                if (!uiState.refreshing) {
                    final DispatchTask2 sp = new DispatchTask2(22, handlerHelper, effect);
                    // If the policy's source is a ConnectedSource, the task goes through callback.
                    // For any other source it is executed here with execute().
                    if (scope.source.getSource() instanceof ConnectedSource) {
                        this.callback.invoke(sp);
                    }
                    else {
                        sp.execute();
                    }
                }
                break;
            }
        }
        return result;
    }
}
