package unnamed;

/** A flag that keeps a visibility observer on while set (SwitchLambda2 kind 26). */
public final class ToggleFlag {
    public boolean enabled;
}
