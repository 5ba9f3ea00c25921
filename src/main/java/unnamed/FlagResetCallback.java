/*
 * A callback whose stateIndex picks one of two actions on a shared FlagHolder. Index 0 passes
 * flag.closed to a VisibilityObserver's setEnabled, and any other index handles a ChangeEvent;
 * both return o57.a.
 */
package unnamed;

public final class FlagResetCallback implements Callback {
    public final int stateIndex;
    public final FlagHolder flag;

    public FlagResetCallback(FlagHolder flagHolder, int stateIndex) {
        this.stateIndex = stateIndex;
        this.flag = flagHolder;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (stateIndex) {
            case 0: {
                VisibilityObserver observer = (VisibilityObserver) arg;
                observer.setEnabled(flag.closed);
                return o57.a;
            }
            default: {
                ChangeEvent event = (ChangeEvent) arg;
                // The flag is only ever cleared here, never set, and it keeps its value when
                // event.b() is true.
                if (!event.b()) {
                    flag.closed = false;
                }
                return o57.a;
            }
        }
    }
}
