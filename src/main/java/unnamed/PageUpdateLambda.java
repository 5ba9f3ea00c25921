package unnamed;

/**
 * The success callback of an image OverlayContentLambda kind 3 shows: when the attempt it was made for is still the current
 * one, the loaded state goes to the image's flow (which also holds the box's measured size until an image has loaded).
 */
public final class PageUpdateLambda implements kotlin.jvm.functions.Function1 {
    public final int attempt;
    public final MutableFlowProperty loaded;
    public final SettingsConfig attempts;

    public PageUpdateLambda(int attempt, MutableFlowProperty loaded, SettingsConfig attempts) {
        this.attempt = attempt;
        this.loaded = loaded;
        this.attempts = attempts;
    }

    @Override
    public Object invoke(Object state) {
        if (attempts.getIntValue() == attempt) {
            loaded.setValue(state);
        }
        return kotlin.Unit.INSTANCE;
    }
}
