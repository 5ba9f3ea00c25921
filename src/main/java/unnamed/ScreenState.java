package unnamed;

/** A settings screen's state holder as its controls use it: a control's change goes to dispatch. */
public interface ScreenState {
    void dispatch(SettingChange change);
}
