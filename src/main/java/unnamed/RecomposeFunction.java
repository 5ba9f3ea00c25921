/*
 * Two-argument lambda that calls MediaUiUtils.OptionItem again with the fifteen values it
 * captured, the composer it receives and recomputed change masks, and then returns Unit. The
 * changed argument must be an Integer, though its value is not used.
 */
package unnamed;

import kotlin.Unit;

public final class RecomposeFunction implements hi2 {
    public final RecomposeState state;
    public final boolean enabled;
    public final int flags;
    public final String label;
    public final rh2 firstContent;
    public final th2 secondContent;
    public final th2 thirdContent;
    public final t34 fourthContent;
    public final boolean fifthFlag;
    public final rh2 sixthContent;
    public final boolean sixthFlag;
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Passed to OptionItem unchanged, unlike the two changed masks.
     */
    public final int forceRecomposeFlags;
    public final int switchingKind;

    public RecomposeFunction(RecomposeState state, boolean enabled, int flags, String label, rh2 firstContent,
            th2 secondContent, th2 thirdContent, t34 fourthContent, boolean fifthFlag, rh2 sixthContent,
            boolean sixthFlag, int changedFlags, int changedFlags2, int forceRecomposeFlags, int switchingKind) {
        this.switchingKind = switchingKind;
        this.state = state;
        this.enabled = enabled;
        this.flags = flags;
        this.label = label;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.fourthContent = fourthContent;
        this.fifthFlag = fifthFlag;
        this.sixthContent = sixthContent;
        this.sixthFlag = sixthFlag;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.forceRecomposeFlags = forceRecomposeFlags;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        Unit unit = o57.a;
        // Both branches make the identical call, so switchingKind does not change the result.
        switch (this.switchingKind) {
            case 0: {
                // Fails with a ClassCastException if composer is not a bj2 or changed is not an
                // Integer.
                bj2 currentComposer = (bj2) composer;
                ((Integer) changed).getClass();
                // Bit 0 is forced on before spreading, while changedFlags2 is spread unchanged.
                // For example, changedFlags 6 becomes 7 before updateChangedFlags.
                int updatedFlags = CommonUtilsKt.updateChangedFlags(changedFlags | 1);
                int updatedFlags2 = CommonUtilsKt.updateChangedFlags(changedFlags2);
                MediaUiUtils.OptionItem(state, enabled, flags, label, firstContent, secondContent, thirdContent, fourthContent, fifthFlag, sixthContent, sixthFlag, currentComposer, updatedFlags, updatedFlags2, forceRecomposeFlags);
                return unit;
            }
            default: {
                bj2 currentComposer = (bj2) composer;
                ((Integer) changed).getClass();
                // Same as the first branch: only changedFlags gets bit 0 forced on, while
                // changedFlags2 is used as is.
                int updatedFlags = CommonUtilsKt.updateChangedFlags(changedFlags | 1);
                int updatedFlags2 = CommonUtilsKt.updateChangedFlags(changedFlags2);
                MediaUiUtils.OptionItem(state, enabled, flags, label, firstContent, secondContent, thirdContent, fourthContent, fifthFlag, sixthContent, sixthFlag, currentComposer, updatedFlags, updatedFlags2, forceRecomposeFlags);
                return unit;
            }
        }
    }
}
