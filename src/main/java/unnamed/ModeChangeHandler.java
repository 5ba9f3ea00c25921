package unnamed;

/**
 * The sign-in mode selector's change handler in the MoviePilot form (ConfigScreenContent case 7,
 * kind 6): it stores the chosen mode and, when the mode really changes, clears the secret typed for
 * the old one.
 */
public final class ModeChangeHandler implements th2 {
    private final d94 modeState;
    private final d94 secretState;
    private final int kind;

    public ModeChangeHandler(d94 modeState, d94 secretState, int kind) {
        this.modeState = modeState;
        this.secretState = secretState;
        this.kind = kind;
    }

    @Override
    public Object a(Object mode) {
        if (modeState.getValue() != mode) {
            modeState.setValue(mode);
            secretState.setValue("");
        }
        return o57.a;
    }
}
