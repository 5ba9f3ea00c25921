package unnamed;

import kotlin.Unit;

/** The item logo's error callback (PlayerUiKt, kind 7): a failed load sets the failure flag, and the title shows as text instead. */
public final class LogoErrorHandler implements th2 {
    public final d94 failed;
    public final int kind;

    public LogoErrorHandler(d94 failed, int kind) {
        this.failed = failed;
        this.kind = kind;
    }

    @Override
    public Object a(Object errorState) {
        failed.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
