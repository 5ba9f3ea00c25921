package unnamed;

/**
 * A player control's action on its controller, by kind: 3/6 play the previous/next episode, 4, 5,
 * 7, 8 and 10-22 open a panel or do a player command, 15 restores the danmaku display, 23-27 reset a
 * subtitle setting, 28 finds the sources again.
 */
public final class ControllerAction implements rh2 {
    public final PlaybackController controller;
    public final int kind;

    public ControllerAction(PlaybackController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object b() {
        PlaybackController controller = this.controller;
        switch (kind) {
            case 3:
                controller.playAdjacentEpisode(-1);
                break;
            case 4:
                controller.showPanel("aspect");
                break;
            case 5:
                controller.showPanel("more");
                break;
            case 6:
                controller.playAdjacentEpisode(1);
                break;
            case 7:
                controller.showPanel("video");
                break;
            case 8:
                controller.showPanel("sources");
                break;
            case 10:
                controller.showPanel("subtitle-search");
                break;
            case 11:
                controller.showPanel("subtitle-style");
                break;
            case 12:
                controller.requestAiSubtitles();
                break;
            case 13:
                // The secondary subtitle turns off; the first one stays.
                if (controller.player != null) {
                    controller.player.selectSubtitle(null, true);
                }
                break;
            case 14:
                controller.showPanel("danmaku-search");
                break;
            case 15:
                PlayerPanelsKt.saveDanmakuDisplay(controller, DanmakuDisplay.DEFAULT);
                break;
            case 16:
                controller.showPanel("danmaku");
                break;
            case 17:
                controller.showPanel("skip");
                break;
            case 18:
                controller.showPanel("enhancement");
                break;
            case 19:
                controller.showPanel("routes");
                break;
            case 20:
                controller.showPanel("kernel");
                break;
            case 21:
                controller.showPanel("details");
                break;
            case 22:
                controller.showPanel("osd-reading");
                break;
            case 23:
                controller.setSetting("subtitleFont", "");
                controller.setSetting("subtitleFontDir", "");
                controller.setSetting("subtitleFontDisplayName", "");
                break;
            case 24:
                controller.setSetting("subtitleSecondaryPosition", 0);
                break;
            case 25:
                controller.setSetting("subtitleSecondaryDelaySeconds", 0.0);
                break;
            case 26:
                controller.setSetting("subtitleDelaySeconds", 0.0);
                break;
            case 27:
                controller.setSetting("subtitlePosition", 95);
                break;
            case 28:
                // Finding the title on the other servers again.
                controller.findSources();
                break;
            default:
                throw new IllegalStateException("No controller action of kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
