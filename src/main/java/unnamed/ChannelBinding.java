package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChannelBinding {
    public final ContextHolder context;
    public final DataSource bridge;
    public final oo6 sink;
    public final boolean showHeader;
    public final boolean compact;
    public final ThemeSpec theme;
    public final NavigatorRef navigator;
    public final ScopeHolder scope;
    public final StoreHolder store;
    public final DispatcherHolder dispatcher;
    public final Callback listener;
    public final int index;

    public ChannelBinding(ContextHolder context, DataSource bridge, oo6 sink,
                          boolean showHeader, boolean compact, ThemeSpec theme, NavigatorRef navigator,
                          ScopeHolder scope, StoreHolder store,
                          Callback listener, int index) {
        DispatcherHolder defaultDispatcher = p81.W;
        this.context = context;
        this.bridge = bridge;
        this.sink = sink;
        this.showHeader = showHeader;
        this.compact = compact;
        this.theme = theme;
        this.navigator = navigator;
        this.scope = scope;
        this.store = store;
        this.dispatcher = defaultDispatcher;
        this.listener = listener;
        this.index = index;
    }

    public final void submit(List list) {
        Renderer renderer = context.renderer;
        // Working on a copy leaves the caller's list unchanged by the insertion below.
        ArrayList arrayList = new ArrayList(list);
        // Index 0 puts the new element ahead of every caller item; for example [a, b] is rendered
        // as [da2, a, b].
        arrayList.add(0, new da2());
        oo6 result = renderer.render(arrayList);
        listener.accept(result);
    }
}
