/*
 * A composable callback that forwards its stored arguments to one of two screen functions, picked
 * by the constructor used. Variant 0 holds three Closeable2 values, two suppliers, two callbacks
 * and a Function3, and calls UiHelpers.renderFontImport. Variant 1 holds four strings and a
 * CoroutineScope2, and calls MediaUiHelper.genreInputField. In both variants the composer comes
 * from the first argument, and the stored flags take the place of the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScreenLambda implements SuspendFunction2 {
    public final int variant;
    /**
     * arg1 to arg5 hold different types in each variant and are cast back in invoke.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * In variant 0, content is the first supplier and arg4 the second; header and footer are the
     * first and second callbacks.
     */
    public final Supplier2 content;
    public final Callback header;
    public final Callback footer;
    public final int changed;
    /**
     * Passed to both targets as their last argument, unchanged.
     */
    public final int renderStyleFlags;

    public ScreenLambda(Closeable2 closeable2, Closeable2 closeable22, Closeable2 closeable23, Supplier2 supplier2, Callback callback, Supplier2 supplier22, Callback callback2, Function3 function3, int i, int i2) {
        this.variant = 0;
        this.arg1 = closeable2;
        this.arg2 = closeable22;
        this.arg3 = closeable23;
        this.content = supplier2;
        this.header = callback;
        this.arg4 = supplier22;
        this.footer = callback2;
        this.arg5 = function3;
        this.changed = i;
        this.renderStyleFlags = i2;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (this.variant) {
            case 0:
                // The call order to renderFontImport differs from the field order: arg4 goes
                // between header and footer, and arg5 comes just before the composer.
                Closeable2 closeable2 = (Closeable2) arg1;
                Closeable2 closeable22 = (Closeable2) arg2;
                Closeable2 closeable23 = (Closeable2) arg3;
                Supplier2 secondContent = (Supplier2) arg4;
                Function3 body = (Function3) arg5;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The low bit of the stored change flags is set before updateChangedFlags, the same as in
                // the other branch.
                int updateChangedFlags = CommonUtilsKt.updateChangedFlags(changed | 1);
                UiHelpers.renderFontImport(closeable2, closeable22, closeable23, this.content, this.header, secondContent, this.footer, body, composer, updateChangedFlags, this.renderStyleFlags);
                return unit;
            default:
                // In variant 1 the four strings sit in arg1, arg2, arg3 and arg5, with the
                // CoroutineScope2 in arg4 between them, which is the order genreInputField takes.
                String str = (String) arg1;
                String str2 = (String) arg2;
                String str3 = (String) arg3;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) arg4;
                String str4 = (String) arg5;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int spreadBits2 = CommonUtilsKt.updateChangedFlags(changed | 1);
                MediaUiHelper.genreInputField(str, str2, str3, coroutineScope2, str4, this.content, this.header, this.footer, (bj2) composer2, spreadBits2, this.renderStyleFlags);
                return unit;
        }
    }

    /**
     * Variant 1 constructor; here content is the supplier, and header and footer are the two
     * callbacks.
     */
    public ScreenLambda(String str, String str2, String str3, CoroutineScope2 coroutineScope2, String str4, Supplier2 supplier2, Callback callback, Callback callback2, int i, int i2) {
        this.variant = 1;
        this.arg1 = str;
        this.arg2 = str2;
        this.arg3 = str3;
        this.arg4 = coroutineScope2;
        this.arg5 = str4;
        this.content = supplier2;
        this.header = callback;
        this.footer = callback2;
        this.changed = i;
        this.renderStyleFlags = i2;
    }
}
