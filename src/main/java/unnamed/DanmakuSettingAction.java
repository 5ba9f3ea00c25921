package unnamed;

/**
 * A danmaku display setting changed from its row (a switch's Boolean, an option's number): the
 * display with that one field replaced is saved (PlayerPanelsKt.saveDanmakuDisplay). Kinds: 0 shown,
 * 1 line height, 2 scrolling lines, 3 top lines, 4 bottom lines, 5 bold, 6 stroke width, 7 merge
 * duplicates, 8 prevent overlap, 9 heat map, 10 font size, 11 opacity, 12 scroll speed.
 */
public final class DanmakuSettingAction implements Callback {
    public final DanmakuDisplay display;
    public final PlaybackController controller;
    public final int kind;

    public DanmakuSettingAction(DanmakuDisplay display, PlaybackController controller, int kind) {
        this.display = display;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        DanmakuDisplay d = this.display;
        boolean on = value instanceof Boolean && (Boolean) value;
        float f = value instanceof Number ? ((Number) value).floatValue() : 0f;
        int n = value instanceof Number ? ((Number) value).intValue() : 0;
        DanmakuDisplay changed;
        switch (kind) {
            case 0: changed = new DanmakuDisplay(on, d.delay, d.topOffset, d.lineHeight, d.maxScrollLines, d.maxTopLines, d.maxBottomLines, d.fontSize, d.opacity, d.speed, d.bold, d.strokeWidth, d.mergeDuplicates, d.preventOverlap, d.showHeatmap); break;
            case 1: changed = new DanmakuDisplay(d.enabled, d.delay, d.topOffset, f, d.maxScrollLines, d.maxTopLines, d.maxBottomLines, d.fontSize, d.opacity, d.speed, d.bold, d.strokeWidth, d.mergeDuplicates, d.preventOverlap, d.showHeatmap); break;
            case 2: changed = new DanmakuDisplay(d.enabled, d.delay, d.topOffset, d.lineHeight, n, d.maxTopLines, d.maxBottomLines, d.fontSize, d.opacity, d.speed, d.bold, d.strokeWidth, d.mergeDuplicates, d.preventOverlap, d.showHeatmap); break;
            case 3: changed = new DanmakuDisplay(d.enabled, d.delay, d.topOffset, d.lineHeight, d.maxScrollLines, n, d.maxBottomLines, d.fontSize, d.opacity, d.speed, d.bold, d.strokeWidth, d.mergeDuplicates, d.preventOverlap, d.showHeatmap); break;
            case 4: changed = new DanmakuDisplay(d.enabled, d.delay, d.topOffset, d.lineHeight, d.maxScrollLines, d.maxTopLines, n, d.fontSize, d.opacity, d.speed, d.bold, d.strokeWidth, d.mergeDuplicates, d.preventOverlap, d.showHeatmap); break;
            case 5: changed = new DanmakuDisplay(d.enabled, d.delay, d.topOffset, d.lineHeight, d.maxScrollLines, d.maxTopLines, d.maxBottomLines, d.fontSize, d.opacity, d.speed, on, d.strokeWidth, d.mergeDuplicates, d.preventOverlap, d.showHeatmap); break;
            case 6: changed = new DanmakuDisplay(d.enabled, d.delay, d.topOffset, d.lineHeight, d.maxScrollLines, d.maxTopLines, d.maxBottomLines, d.fontSize, d.opacity, d.speed, d.bold, f, d.mergeDuplicates, d.preventOverlap, d.showHeatmap); break;
            case 7: changed = new DanmakuDisplay(d.enabled, d.delay, d.topOffset, d.lineHeight, d.maxScrollLines, d.maxTopLines, d.maxBottomLines, d.fontSize, d.opacity, d.speed, d.bold, d.strokeWidth, on, d.preventOverlap, d.showHeatmap); break;
            case 8: changed = new DanmakuDisplay(d.enabled, d.delay, d.topOffset, d.lineHeight, d.maxScrollLines, d.maxTopLines, d.maxBottomLines, d.fontSize, d.opacity, d.speed, d.bold, d.strokeWidth, d.mergeDuplicates, on, d.showHeatmap); break;
            case 9: changed = new DanmakuDisplay(d.enabled, d.delay, d.topOffset, d.lineHeight, d.maxScrollLines, d.maxTopLines, d.maxBottomLines, d.fontSize, d.opacity, d.speed, d.bold, d.strokeWidth, d.mergeDuplicates, d.preventOverlap, on); break;
            case 10: changed = new DanmakuDisplay(d.enabled, d.delay, d.topOffset, d.lineHeight, d.maxScrollLines, d.maxTopLines, d.maxBottomLines, f, d.opacity, d.speed, d.bold, d.strokeWidth, d.mergeDuplicates, d.preventOverlap, d.showHeatmap); break;
            case 11: changed = new DanmakuDisplay(d.enabled, d.delay, d.topOffset, d.lineHeight, d.maxScrollLines, d.maxTopLines, d.maxBottomLines, d.fontSize, f, d.speed, d.bold, d.strokeWidth, d.mergeDuplicates, d.preventOverlap, d.showHeatmap); break;
            case 12: changed = new DanmakuDisplay(d.enabled, d.delay, d.topOffset, d.lineHeight, d.maxScrollLines, d.maxTopLines, d.maxBottomLines, d.fontSize, d.opacity, f, d.bold, d.strokeWidth, d.mergeDuplicates, d.preventOverlap, d.showHeatmap); break;
            default: throw new IllegalStateException("No danmaku setting of kind " + kind);
        }
        PlayerPanelsKt.saveDanmakuDisplay(controller, changed);
        return kotlin.Unit.INSTANCE;
    }
}
