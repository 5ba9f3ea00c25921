package unnamed;

public final class StateHolder extends p0 {
    /**
     * One static instance, created when the class initializes and shared by all StateHolders.
     */
    public static final sg6 DEFAULT = new sg6(27);
    public boolean changed;

    public StateHolder(w01 params) {
        super(params);
    }
}
