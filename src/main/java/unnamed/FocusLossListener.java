package unnamed;

/** Told when a watched item reports no focus (TaskCallback kind 10, its focus-change handler). */
public interface FocusLossListener {
    void onFocusLost();
}
