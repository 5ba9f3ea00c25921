// Stands in for Navigation's Navigator under the name KeyConfig: the kind of destination a graph holds, by name, and its NavigatorState once attached.
package unnamed;

public class KeyConfig {
    public final String name;

    private NavigatorState state;

    public KeyConfig(String name) {
        this.name = name;
    }

    /** A navigator named by its class's NavigatorName. */
    public KeyConfig() {
        NavigatorName annotation = getClass().getAnnotation(NavigatorName.class);
        this.name = annotation != null ? annotation.value() : getClass().getSimpleName();
    }

    /** A new destination of this navigator's kind. */
    public BaseKey createDestination() {
        return new BaseKey(this);
    }

    /** Navigates to the entries, in order: each is pushed on this navigator's back stack. */
    public void navigate(java.util.List entries, ac4 navOptions) {
        for (Object entry : entries) {
            getState().push((BackStackEntry) entry);
        }
    }

    /** Pops popUpTo and everything above it off this navigator's back stack. */
    public void popBackStack(BackStackEntry popUpTo, boolean saveState) {
        getState().pop(popUpTo, saveState);
    }

    /** Pops this navigator's own back stack without an entry (Navigator.popBackStack()): whether it popped. */
    public boolean popBackStack() {
        return true;
    }

    /** Attaches the navigator to the state its controller keeps for it. */
    public void onAttach(NavigatorState state) {
        this.state = state;
    }

    /** Navigates to destination: the destination navigated to, or null when this navigator navigates nowhere. */
    public BaseKey navigate(BaseKey destination) {
        return destination;
    }

    /** The navigator's state; it must be attached first. */
    public final NavigatorState getState() {
        if (state == null) {
            throw new IllegalStateException("You cannot access the Navigator's state until the Navigator is attached");
        }
        return state;
    }
}
