/*
 * A composable callback with two renderings, picked by which constructor built it. Mode 0 draws a
 * labeled switch row with leading and trailing content slots. Mode 1 hands all six captured values
 * to TextAppender.renderLabeledItem. invoke takes the Composer and an integer of change flags.
 * Both paths read the same six fields but pass them in different argument positions, so each
 * constructor's parameter order decides where a value ends up.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambda2 implements SuspendFunction2 {
    /**
     * Set to 0 by the six-argument constructor and to 1 by the seven-argument one; it selects the
     * branch in invoke.
     */
    public final int mode;
    public final CoroutineScope2 content;
    public final Supplier2 descContent;
    public final String iconRes;
    public final Supplier2 leadingContent;
    public final String title;
    public final String titleRes;

    public ComposeLambda2(String str, Supplier2 supplier2, String str2, Supplier2 supplier22, String str3, CoroutineScope2 coroutineScope2) {
        this.mode = 0;
        this.titleRes = str;
        this.descContent = supplier2;
        this.iconRes = str2;
        this.leadingContent = supplier22;
        this.title = str3;
        this.content = coroutineScope2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Supplier2 supplier2;
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the change flags are passed to composer.U; when it returns
                // false the group is skipped rather than drawn.
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    // supplier2 is assigned inside this call so that the switch row below receives
                    // the same descContent that the leading slot wraps.
                    ComposableLambdaImpl rememberFlowState = CommonUtilsKt.rememberFlowState(-1819114566, new ConfirmDialogContent(this.leadingContent, supplier2 = this.descContent, 0), composer);
                    ComposeHelpers4.LabeledSwitchRow(this.titleRes, supplier2, rememberFlowState, false, this.iconRes, null, null, 0.0f, null, 0.0f, 0.0f, true, CommonUtilsKt.rememberFlowState(932217718, new SwitchTrailingContent(this.title, this.content, 0), composer), null, composer, 384, 432, 10216);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch ignores the incoming flag value and instead passes flags derived
                // from the constant 513.
                int bits = CommonUtilsKt.updateChangedFlags(513);
                TextAppender.renderLabeledItem(this.titleRes, this.iconRes, this.content, this.title, this.descContent, this.leadingContent, composer2, bits);
                return unit;
        }
    }

    /**
     * Builds the mode 1 variant; its parameter order differs from the mode 0 constructor.
     */
    public ComposeLambda2(String str, String str2, CoroutineScope2 coroutineScope2, String str3, Supplier2 supplier2, Supplier2 supplier22, int i) {
        this.mode = 1;
        this.titleRes = str;
        this.iconRes = str2;
        this.content = coroutineScope2;
        this.title = str3;
        this.descContent = supplier2;
        this.leadingContent = supplier22;
    }
}
