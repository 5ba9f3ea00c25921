/*
 * Setting-change callback for the danmaku display: each call takes the new value, copies the
 * captured state with that value in one argument slot, and hands the copy to
 * PlayerPanelsKt.saveDanmakuDisplay with the captured controller. caseIndex is fixed at
 * construction and chooses both the slot and the boxed type expected, so one class serves thirteen
 * settings.
 */
package unnamed;

import kotlin.Unit;

public final class PlaybackUpdateLambda implements th2 {
    /**
     * 0 to 11 pick a case below; any other value, negative included, takes the default branch and
     * expects a Float height.
     */
    public final int caseIndex;
    public final DanmakuDisplay state;
    public final PlaybackController controller;

    public PlaybackUpdateLambda(DanmakuDisplay state2, PlaybackController controller2, int index) {
        caseIndex = index;
        state = state2;
        controller = controller2;
    }

    @Override
    public final Object a(Object object) {
        Unit unit = o57.a;
        PlaybackController m = controller;
        switch (caseIndex) {
            case 0:
                // Each case unboxes object as its own type, so a value of another type throws
                // ClassCastException and null throws NullPointerException before anything is
                // saved.
                boolean anonymousBoolean = (Boolean) object;
                // The last argument differs from 32767 only in the bit of the slot that carries
                // the new value: here 32767 - 1, bit 0, the first slot. Moving a value to another
                // slot means changing this bit with it.
                PlayerPanelsKt.saveDanmakuDisplay(m, DanmakuDisplay.copy(state, anonymousBoolean, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, false, 32766));
                break;
            case 1:
                float speed = (Float) object;
                // 32759 = 32767 - 8: bit 3, the fourth slot, where speed is passed.
                PlayerPanelsKt.saveDanmakuDisplay(m, DanmakuDisplay.copy(state, false, 0.0F, 0.0F, speed, 0, 0, 0, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, false, 32759));
                break;
            case 2:
                int linesToShow = (Integer) object;
                PlayerPanelsKt.saveDanmakuDisplay(m, DanmakuDisplay.copy(state, false, 0.0F, 0.0F, 0.0F, linesToShow, 0, 0, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, false, 32751));
                break;
            case 3:
                int fontSizeIndex = (Integer) object;
                PlayerPanelsKt.saveDanmakuDisplay(m, DanmakuDisplay.copy(state, false, 0.0F, 0.0F, 0.0F, 0, fontSizeIndex, 0, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, false, 32735));
                break;
            case 4:
                int maxItems = (Integer) object;
                PlayerPanelsKt.saveDanmakuDisplay(m, DanmakuDisplay.copy(state, false, 0.0F, 0.0F, 0.0F, 0, 0, maxItems, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, false, 32703));
                break;
            case 5:
                boolean scrollDown = (Boolean) object;
                // 31743 = 32767 - 1024: bit 10, the eleventh slot.
                PlayerPanelsKt.saveDanmakuDisplay(m, DanmakuDisplay.copy(state, false, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0.0F, 0.0F, scrollDown, 0.0F, false, false, false, 31743));
                break;
            case 6:
                float bottomMargin = (Float) object;
                PlayerPanelsKt.saveDanmakuDisplay(m, DanmakuDisplay.copy(state, false, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0.0F, 0.0F, false, bottomMargin, false, false, false, 30719));
                break;
            case 7:
                boolean scrollUp = (Boolean) object;
                PlayerPanelsKt.saveDanmakuDisplay(m, DanmakuDisplay.copy(state, false, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0.0F, 0.0F, false, 0.0F, scrollUp, false, false, 28671));
                break;
            case 8:
                boolean bilingual = (Boolean) object;
                // bilingual and bilingual2 go to different slots, bits 13 and 14 (24575 and
                // 16383), so cases 8 and 9 are not interchangeable.
                PlayerPanelsKt.saveDanmakuDisplay(m, DanmakuDisplay.copy(state, false, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0.0F, 0.0F, false, 0.0F, false, bilingual, false, 24575));
                break;
            case 9:
                boolean bilingual2 = (Boolean) object;
                PlayerPanelsKt.saveDanmakuDisplay(m, DanmakuDisplay.copy(state, false, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0.0F, 0.0F, false, 0.0F, false, false, bilingual2, 16383));
                break;
            case 10:
                float scale = (Float) object;
                // Cases 10, 11 and the default fill slots 7, 8 and 9 (masks 32639, 32511, 32255),
                // which lie between the int slots and the boolean slot.
                PlayerPanelsKt.saveDanmakuDisplay(m, DanmakuDisplay.copy(state, false, 0.0F, 0.0F, 0.0F, 0, 0, 0, scale, 0.0F, 0.0F, false, 0.0F, false, false, false, 32639));
                break;
            case 11:
                float opacity = (Float) object;
                PlayerPanelsKt.saveDanmakuDisplay(m, DanmakuDisplay.copy(state, false, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, opacity, 0.0F, false, 0.0F, false, false, false, 32511));
                break;
            default:
                float height = (Float) object;
                PlayerPanelsKt.saveDanmakuDisplay(m, DanmakuDisplay.copy(state, false, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0.0F, height, false, 0.0F, false, false, false, 32255));
                break;
        }
        return unit;
    }
}
