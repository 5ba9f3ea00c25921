package unnamed;

/**
 * What the player's danmaku view carries as its tag: the controller that draws into it, so that the view's release
 * can tear that controller down.
 */
public final class DanmakuViewTag {
    public final DanmakuController controller;

    public DanmakuViewTag(DanmakuController controller) {
        this.controller = controller;
    }
}
