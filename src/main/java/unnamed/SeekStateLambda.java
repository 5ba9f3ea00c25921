package unnamed;

import kotlin.Unit;

/**
 * The progress bar row's graphics layer block over its SeekState (PlayerUiKt, kind 18): while a seek is under way (the
 * state's ops set) the row is drawn slightly raised (scale 1.05), so the bar being moved stands out.
 */
public final class SeekStateLambda implements th2 {
    public final int kind;
    public final SeekState seek;

    public SeekStateLambda(int kind, SeekState seek) {
        this.kind = kind;
        this.seek = seek;
    }

    @Override
    public Object a(Object layer) {
        if (seek.ops != null) {
            Controller2 scope = (Controller2) layer;
            scope.scaleX = 1.05F;
            scope.scaleY = 1.05F;
        }
        return Unit.INSTANCE;
    }
}
