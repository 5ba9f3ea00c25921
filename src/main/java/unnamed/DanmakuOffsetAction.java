/*
 * Moves the danmaku top offset by a step chosen by kind, or sets it back to percent for kind 4,
 * and passes the result to PlayerPanelsKt.setDanmakuTopOffset.
 */
package unnamed;

/** A danmaku vertical position step from percent (kinds 0-3: up 1, down 1, up 5, down 5) or its reset (kind 4: percent is the default). */
public final class DanmakuOffsetAction implements Supplier2 {
    public final int percent;
    public final DanmakuDisplay display;
    public final PlaybackController controller;
    public final int kind;

    public DanmakuOffsetAction(int percent, DanmakuDisplay display, PlaybackController controller, int kind) {
        this.percent = percent;
        this.display = display;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int target;
        switch (kind) {
            case 0: target = percent - 1; break;
            case 1: target = percent + 1; break;
            case 2: target = percent - 5; break;
            case 3: target = percent + 5; break;
            case 4: target = percent; break;
            default: throw new IllegalStateException("No danmaku offset step of kind " + kind);
        }
        // The target is held to 0..100: percent 98 with kind 3 gives 103, which becomes 100, and
        // percent 2 with kind 2 gives 0.
        PlayerPanelsKt.setDanmakuTopOffset(display, controller, Math.max(0, Math.min(100, target)));
        return kotlin.Unit.INSTANCE;
    }
}
