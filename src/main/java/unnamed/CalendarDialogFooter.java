/*
 * Wraps one call to MediaUiUtils2.footerKey as a one-argument callback. The constructor captures a
 * scroll state, a date, a holder, two flags, a scale and two helper objects. invoke later passes
 * them, with the key event taken from its argument, into footerKey and returns the boxed boolean
 * result. The mode value selects a branch in both methods, but every branch does the same thing,
 * so behaviour does not depend on it.
 */
package unnamed;

import android.view.KeyEvent;

import java.time.LocalDate;

public final class CalendarDialogFooter extends ti2 implements Callback {
    public final int mode;
    public final g11 motion;
    public final LocalDate date;
    public final FlingTracker keyHandler;
    public final Holder onFocus;
    public final float scale;
    public final boolean showFooter;
    public final boolean showHeader;
    public final aw5 scrollState;

    public CalendarDialogFooter(aw5 index, LocalDate localDate, Holder holder, boolean z, boolean z2, float f, g11 coroutineScope, FlingTracker flingTracker, int i) {
        // Passes arity 1 and the wrapped function's name and signature up to ti2.
        super(1, MediaUiUtils2.class, "footerKey", "DetailTraktCalendarDialog$lambda$17$footerKey(Landroidx/compose/foundation/ScrollState;Ljava/time/LocalDate;Lkotlin/jvm/internal/Ref$ObjectRef;ZZFLkotlinx/coroutines/CoroutineScope;Lcom/renvorio/capyplayer/tv/core/designsystem/TvScrollMotion;Landroid/view/KeyEvent;)Z", 0);
        this.mode = i;
        // Both branches store the same eight arguments into the same fields; only mode itself
        // records which value was passed.
        switch (i) {
            case 1:
                this.scrollState = index;
                this.date = localDate;
                this.onFocus = holder;
                this.showHeader = z;
                this.showFooter = z2;
                this.scale = f;
                this.motion = coroutineScope;
                this.keyHandler = flingTracker;
                return;
            default:
                this.scrollState = index;
                this.date = localDate;
                this.onFocus = holder;
                this.showHeader = z;
                this.showFooter = z2;
                this.scale = f;
                this.motion = coroutineScope;
                this.keyHandler = flingTracker;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument must be a KeyEventHolder, or the cast throws ClassCastException.
                KeyEvent nativeKeyEvent = ((KeyEventHolder) obj).nativeKeyEvent;
                // getClass() acts as a null check: a holder with no native event throws
                // NullPointerException here rather than inside footerKey.
                nativeKeyEvent.getClass();
                return Boolean.valueOf(MediaUiUtils2.footerKey(this.scrollState, this.date, this.onFocus, this.showHeader, this.showFooter, this.scale, this.motion, this.keyHandler, nativeKeyEvent));
            default:
                KeyEvent nativeKeyEvent2 = ((KeyEventHolder) obj).nativeKeyEvent;
                nativeKeyEvent2.getClass();
                return Boolean.valueOf(MediaUiUtils2.footerKey(this.scrollState, this.date, this.onFocus, this.showHeader, this.showFooter, this.scale, this.motion, this.keyHandler, nativeKeyEvent2));
        }
    }
}
