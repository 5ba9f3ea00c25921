// Stands in for akdanmaku's DanmakuContext: one engine: its renderer, config, timeline, the view's size, its systems
// (the LayoutSystem, with the first commit's retainers: DanmakuRetainer for rolling and top comments,
// WindowPlacementPolicy for bottom ones) and its cache thread.
package unnamed;

public final class DanmakuContext {
    /** Makes the config an engine starts with. */
    public static final SettingsFactory SETTINGS_FACTORY = new SettingsFactory();

    public final k41 renderer;
    /** The config in force; DanmakuController's updateConfig (ActionLambda kind 22) puts a new one here. */
    public DanmakuState config;
    /** The filter lists in force, copied from the config's. */
    public final DanmakuFilters filter = new DanmakuFilters();
    public final TimelineController2 timeline = new TimelineController2();
    public final DanmakuRenderState renderState;
    public final EngineSystems components = new EngineSystems();
    public final DanmakuResources resources = new DanmakuResources();
    public final LayoutSystem layout;

    public static final class SettingsFactory {
        public DanmakuState create() {
            return new DanmakuState();
        }
    }

    public DanmakuContext(k41 renderer, DanmakuState config) {
        this.renderer = renderer;
        this.config = config;
        this.renderState = new DanmakuRenderState(new DanmakuDisplayer(), config);
        this.layout = new LayoutSystem(config, renderer, renderState.displayer, timeline,
                new DanmakuRetainer(), new DanmakuRetainer(), new WindowPlacementPolicy());
        components.add(layout);
    }

    /** Drops the comments and the rows they held. */
    public void release() {
        layout.clear();
    }
}
