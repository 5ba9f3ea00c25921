/*
 * Makes one binding per carousel page, with selected fixed at construction. On an unselected page
 * every focus change does nothing, and focus arriving on the selected page does nothing either.
 */
package unnamed;

/** A hero carousel page's focus callback (CarouselItemContent): the selected page losing the focus calls onLeave. */
public final class ClickBinding implements th2 {
    public final MutableInteractionSource interactionSource;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onLeave;
    public final d94 pagerState;

    public ClickBinding(MutableInteractionSource interactionSource, boolean selected, kotlin.jvm.functions.Function0 onLeave, d94 pagerState) {
        this.interactionSource = interactionSource;
        this.selected = selected;
        this.onLeave = onLeave;
        this.pagerState = pagerState;
    }

    @Override
    public Object a(Object state) {
        // Both tests must hold; selected is the value captured at construction and is not read
        // again when focus changes.
        if (selected && !((FocusState) state).hasFocus()) {
            onLeave.invoke();
        }
        return o57.a;
    }
}
