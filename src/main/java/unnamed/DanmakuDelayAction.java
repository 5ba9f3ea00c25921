/*
 * Turns one of five menu commands into a change of the danmaku delay. invoke picks a step by kind
 * and hands it to PlayerPanelsKt.shiftDanmakuDelay, together with the display settings and
 * controller captured at construction.
 */
package unnamed;

/** A danmaku delay step (kinds 0-3: 0.5 s earlier/later, 5 s earlier/later) or its reset to 0 (kind 4). */
public final class DanmakuDelayAction implements Supplier2 {
    public final DanmakuDisplay display;
    public final PlaybackController controller;
    public final int kind;

    public DanmakuDelayAction(DanmakuDisplay display, PlaybackController controller, int kind) {
        this.display = display;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: PlayerPanelsKt.shiftDanmakuDelay(display, controller, -0.5f); break;
            case 1: PlayerPanelsKt.shiftDanmakuDelay(display, controller, 0.5f); break;
            case 2: PlayerPanelsKt.shiftDanmakuDelay(display, controller, -5f); break;
            case 3: PlayerPanelsKt.shiftDanmakuDelay(display, controller, 5f); break;
            // The step is the captured display's delay negated, so a delay of 2.5 s passes -2.5.
            case 4: PlayerPanelsKt.shiftDanmakuDelay(display, controller, -display.delay); break;
            // A kind outside 0 to 4 fails with an exception when used instead of doing nothing.
            default: throw new IllegalStateException("No danmaku delay step of kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
