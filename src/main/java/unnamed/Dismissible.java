package unnamed;

/** Something shown that can be taken down (a dialog or popup the action runnable dismisses). */
public interface Dismissible {
    void dismiss();
}
