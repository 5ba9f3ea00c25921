package unnamed;

/** A media grid's status (ErrorScreenLambda kind 0): its load's error with Retry, when the load failed. */
public final class StatusContent implements SuspendFunction2 {
    public final RowStatus status;

    public StatusContent(RowStatus status) {
        this.status = status;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ErrorDetails error = status.getError();
        if (error != null) {
            SheetHost.text(error.message, composer);
            SheetHost.action(LocalizedStrings.stringResource("\u91cd\u8bd5", "Retry", composer), () -> {
                status.retry();
                return kotlin.Unit.INSTANCE;
            }, composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
