package unnamed;

/**
 * The state a styled switch (UiUtils.StyledSwitch) shows: whether it is checked.
 */
public final class SwitchState {
    public final boolean checked;

    public SwitchState(boolean checked) {
        this.checked = checked;
    }
}
