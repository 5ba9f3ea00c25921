package unnamed;

// Maps StateKind ordinals to the case labels of a switch over that enum.
public abstract class StateKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        // One slot per constant. Ordinals left unset stay 0, which the switch treats as its
        // default case.
        int[] cases = new int[StateKind.values().length];
        try {
            cases[StateKind.SELECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = cases;
    }
}
