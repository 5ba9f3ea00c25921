/*
 * Single-method function whose behaviour is picked by kind, with target holding the object each
 * case acts on. Depending on kind, it handles a close key press, places a child at the origin,
 * cancels or completes a target when a throwable arrives, dispatches an action by name, stores a
 * touch-pressed flag, fails a pending continuation, or mixes a sampler into a matrix.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.Unit;

public final class DispatchFunction2 implements th2 {
    public final int kind;
    public Object target;

    public DispatchFunction2(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * The no-argument form sets kind 5 and leaves target null, which case 5 handles by doing
     * nothing.
     */
    public DispatchFunction2() {
        this.kind = 5;
    }

    @Override
    public final Object a(Object obj) {
        boolean handled = false;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                KeyEvent event = ((KeyEventHolder) obj).nativeKeyEvent;
                event.getClass();
                // Only a key event with action type 2 whose key code matches CLOSE_KEY qualifies.
                // It counts as handled only if the registry exists and commit("close") returns
                // true.
                if (ComposeHelpers4.keyActionType(event) == 2 && KeyCodes.matches(Checks.packIntToLong(event.getKeyCode()), KeyCodes.CLOSE_KEY)) {
                    FocusRegistry repo = (FocusRegistry) ((SyncResult) this.target).value;
                    if (repo != null && repo.commit("close")) {
                        handled = true;
                    }
                }
                return handled;
            }
            case 1: {
                PlacementArea layout = (PlacementArea) obj;
                Placeable placeable = (Placeable) this.target;
                PlacementArea.placeAt(layout, placeable, 0, 0);
                return unit;
            }
            case 2: {
                // The throwable is not examined; any call cancels the target.
                Throwable cause = (Throwable) obj;
                ((CancelHandle) this.target).cancel();
                return unit;
            }
            case 3: {
                ActionDispatcher2 params = (ActionDispatcher2) obj;
                params.getClass();
                ActionDispatchers.dispatch(params, (String) this.target);
                return unit;
            }
            case 4: {
                // The throwable is not examined, and the sink completes with Unit.
                Throwable cause = (Throwable) obj;
                ((ResultSink) this.target).complete(unit);
                return unit;
            }
            case 5: {
                boolean flag = (Boolean) obj;
                TouchHandlerHolder touchState = (TouchHandlerHolder) this.target;
                if (touchState != null) {
                    touchState.touchPressed = flag;
                }
                return unit;
            }
            case 6: {
                Throwable cause = (Throwable) obj;
                CoroutineScope3 scope = (CoroutineScope3) this.target;
                kotlinx.coroutines.CancellableContinuation sink = scope.continuation;
                if (sink != null) {
                    // The pending continuation is resumed with the throwable as a failure and then
                    // cleared, so this case cannot resume it a second time.
                    sink.resumeWith(kotlin.ResultKt.createFailure(cause));
                }
                scope.continuation = null;
                return unit;
            }
            // Every kind outside 0 to 6 lands here. The matrix values are mixed only while the
            // sampler is enabled.
            default: {
                float[] dest = ((TransformMatrix) obj).values;
                SampleClock sampler = (SampleClock) this.target;
                if (sampler.isEnabled()) {
                    SampleComposer.ownerOf(sampler).mixInto(sampler, dest);
                }
                return unit;
            }
        }
    }
}
