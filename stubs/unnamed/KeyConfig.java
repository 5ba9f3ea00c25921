// Stands in for Navigation's Navigator under the name KeyConfig: the kind of destination a graph holds, by name, and its NavigatorState once attached.
package unnamed;

public class KeyConfig {
    public final String name;

    private NavigatorState state;

    public KeyConfig(String name) {
        this.name = name;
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
