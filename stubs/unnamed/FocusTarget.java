// Stands in for Compose's FocusRequester under the name FocusTarget (see FocusRequester); request is requestFocus as the compiled calls with default arguments reach it.
package unnamed;

public class FocusTarget extends FocusRequester {
    /** The index of the item the target stands for in its list (the episodes page's quick bar reads and moves it). */
    public final Counter indexState = new Counter(0);

    public static boolean request(FocusTarget target) {
        return target.requestFocus();
    }
}
