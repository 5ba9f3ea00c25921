/*
 * A zero-argument click action over two shared states, with mode choosing what it does. Mode 0
 * sets the first state to "backup-config" and the second to false. Modes 1 through 13 pass both
 * states to TextAppender.moveValue. Any other mode clears the first state and sets the second to
 * "restore". The super call records a name and a signature string, chosen by the same mode ranges.
 */
package unnamed;

import kotlin.Unit;

public final class SubpageActions extends ti2 implements ClickAction2 {
    public final int mode;
    public final d94 stateA;
    public final d94 stateB;

    public SubpageActions(d94 stateA, d94 stateB, int mode) {
        // The label uses the same ranges as invoke, and modes 0 and any mode above 14 share
        // "closeConfig". For example, mode 14 is labeled "dismiss" and in invoke falls through to
        // the default branch.
        super(0,
            MediaUiUtils2.class,
            mode >= 1 && mode <= 13 ? "closeSubpage"
                : mode == 14 ? "dismiss"
                : "closeConfig",
            mode >= 1 && mode <= 13
                ? "SettingsScreen$lambda$44$closeSubpage(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
                : mode == 14
                ? "StartupFailureScreen$lambda$12$2$dismiss(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
                : "BackupSettingsPage$lambda$18$closeConfig(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
            0);
        this.mode = mode;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke() {
        // Every branch returns this same shared value.
        Unit unit = o57.a;
        d94 stateA = this.stateA;
        d94 stateB = this.stateB;
        switch (this.mode) {
            case 0:
                // Both states are set in order, first the string and then the false flag.
                stateA.setValue("backup-config");
                stateB.setValue(Boolean.FALSE);
                return unit;
            case 1:
                // Modes 1 through 13 all make this same call with the states in the same order, so
                // they differ only in the label given to super.
                TextAppender.moveValue(stateA, stateB);
                return unit;
            case 2:
                TextAppender.moveValue(stateA, stateB);
                return unit;
            case 3:
                TextAppender.moveValue(stateA, stateB);
                return unit;
            case 4:
                TextAppender.moveValue(stateA, stateB);
                return unit;
            case 5:
                TextAppender.moveValue(stateA, stateB);
                return unit;
            case 6:
                TextAppender.moveValue(stateA, stateB);
                return unit;
            case 7:
                TextAppender.moveValue(stateA, stateB);
                return unit;
            case 8:
                TextAppender.moveValue(stateA, stateB);
                return unit;
            case 9:
                TextAppender.moveValue(stateA, stateB);
                return unit;
            case 10:
                TextAppender.moveValue(stateA, stateB);
                return unit;
            case 11:
                TextAppender.moveValue(stateA, stateB);
                return unit;
            case 12:
                TextAppender.moveValue(stateA, stateB);
                return unit;
            case 13:
                TextAppender.moveValue(stateA, stateB);
                return unit;
            default:
                // Mode 14, any negative mode and any mode above 14 all land here, for example mode
                // -1 or mode 20.
                stateA.setValue(null);
                stateB.setValue("restore");
                return unit;
        }
    }
}
