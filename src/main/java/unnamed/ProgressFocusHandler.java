package unnamed;

import kotlin.Unit;

/** The progress bar's focus callback (PlayerUiKt): whether the slider is focused goes into the flag the time labels read for their colour. */
public final class ProgressFocusHandler implements th2 {
    public final d94 sliderFocused;
    public final PlaybackController controller;

    public ProgressFocusHandler(d94 sliderFocused, PlaybackController controller) {
        this.sliderFocused = sliderFocused;
        this.controller = controller;
    }

    @Override
    public Object a(Object focusState) {
        boolean focused = ((FocusState) focusState).isFocused();
        if (!focused) {
            // Leaving the bar ends a seek preview it left behind.
            new ResumeDispatch(1, controller, PlaybackController.class, "preview", "preview(Ljava/lang/Long;)V", 0, 0, 26).a(null);
        }
        sliderFocused.setValue(focused);
        return Unit.INSTANCE;
    }
}
