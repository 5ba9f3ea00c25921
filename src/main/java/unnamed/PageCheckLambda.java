package unnamed;

/**
 * The error callback of an image OverlayContentLambda kind 3 shows: the image is keyed by its attempt (the int state's value
 * when it was made), so a failed attempt that is still the current one asks for the next attempt, up to MAX_ATTEMPTS.
 */
public final class PageCheckLambda implements kotlin.jvm.functions.Function1 {
    public static final int MAX_ATTEMPTS = 2;
    public final int attempt;
    public final SettingsConfig attempts;
    public final int kind;

    public PageCheckLambda(int attempt, SettingsConfig attempts, int kind) {
        this.attempt = attempt;
        this.attempts = attempts;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (attempts.getIntValue() == attempt && attempt < MAX_ATTEMPTS) {
            attempts.setIntValue(attempt + 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
