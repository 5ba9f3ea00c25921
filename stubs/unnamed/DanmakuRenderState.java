// Stands in for akdanmaku's render state of a DanmakuContext: the view's size (displayer) and the config whose
// generations make items be measured, placed and drawn again (cache).
package unnamed;

public final class DanmakuRenderState {
    public final DanmakuDisplayer displayer;
    public final DanmakuState cache;

    public DanmakuRenderState(DanmakuDisplayer displayer, DanmakuState cache) {
        this.displayer = displayer;
        this.cache = cache;
    }
}
