// Stands in for Compose's ToggleableState under the name ToggleValue: on, off or indeterminate, as a toggleable node's semantics say.
package unnamed;

public enum ToggleValue {
    On,
    Off,
    Indeterminate;

    /** ToggleableState(value). */
    public static ToggleValue of(boolean value) {
        return value ? On : Off;
    }
}
