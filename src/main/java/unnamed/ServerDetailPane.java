package unnamed;

import java.util.List;

/** The media detail pane of ServerListViewModel (the screen RouteEditorLambda kind 0 restarts). */
public final class ServerDetailPane {
    private ServerDetailPane() {
    }

    /**
     * A media item's detail pane (RouteEditorLambda kind 0 restarts it): viewModel (ServerListViewModel)
     * loads mediaIdentity's detail, selected again whenever the identity changes. The pane shows the
     * item's title over the loading screen while it loads, the error with Retry (the detail loaded again
     * and the list's repository reloaded, as DeferredTask2 kind 2 retries) when the load failed, and the
     * loaded item's tagline and overview with its actions: Play (onAction with the item and scope) and one
     * button a group of groups (onSelect with the item and the group). Back runs onBack.
     */
    public static final void q(ServerListViewModel viewModel, ListViewModel repository, MediaIdentity mediaIdentity, CoroutineScope2 scope,
            Supplier2 onBack, hi2 onAction, hi2 onSelect, List groups, bj2 composer, int changed) {
        composer.startRestartGroup(-1011547362);
        // The pane's content captures every argument, so it is composed again on each restart.
        if (composer.shouldExecute(changed & 1, true)) {
            EffectsKt.launchedEffect(viewModel, mediaIdentity, (kotlin.jvm.functions.Function2) (coroutineScope, continuation) -> {
                viewModel.selectMedia(mediaIdentity);
                return kotlin.Unit.INSTANCE;
            }, composer);
            ServerListState state = (ServerListState) RememberIconPainter.createState(viewModel.state, composer, 0).getValue();
            MediaItem item = state.item;
            String title = item != null && item.title != null ? item.title : LocalizedStrings.stringResource("\u8be6\u60c5", "Details", composer);
            UiComponents.showHeading(title, onBack, null, null, 0.0F, cm0.W(-1011540290, (TriFunction) (column, c, flags) -> {
                bj2 inner = (bj2) c;
                if (state.loading) {
                    inner.d0(-1011539101);
                    UiComponents.showLoading(SizeModifiers.FILL_MAX_WIDTH, inner, 0, 0);
                    inner.s(false);
                } else if (state.error != null) {
                    inner.d0(-1011537466);
                    NoteTextKt.b(state.error.message, null, ((ThemeColors) inner.l(ThemeColorResolver.LocalThemeColors)).c(), 0L, 0L, null, 0L, 0, false, 0, 0,
                            null, ((Typography) inner.l(CacheHolder.cache)).k, inner, 0, 0, 65530);
                    ActionButton.a(LocalizedStrings.stringResource("\u91cd\u8bd5", "Retry", inner), unit -> {
                        viewModel.selectMedia(mediaIdentity);
                        repository.reload();
                        return kotlin.Unit.INSTANCE;
                    }, RememberIconPainter.rememberPainter(DefaultModifier.instance, "detail-retry", null, inner, 54, 2), true, true, null, null, inner, 0, 96);
                    inner.s(false);
                } else if (item != null) {
                    inner.d0(-1011533912);
                    if (item.tagline != null && !item.tagline.isEmpty()) {
                        NoteTextKt.b(item.tagline, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) inner.l(CacheHolder.cache)).f, inner, 0, 0, 65534);
                    }
                    if (item.description != null && !item.description.isEmpty()) {
                        NoteTextKt.b(item.description, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) inner.l(CacheHolder.cache)).k, inner, 0, 0, 65534);
                    }
                    SectionViews.actionsRow((TriFunction) (row, rc, rflags) -> {
                        Composer rowComposer = (Composer) rc;
                        ActionButton.a(LocalizedStrings.stringResource("\u64ad\u653e", "Play", rowComposer), unit -> onAction.invoke(item, scope),
                                RememberIconPainter.rememberPainter(DefaultModifier.instance, "detail-play", null, rowComposer, 54, 2), true, true, null, null,
                                rowComposer, 0, 96);
                        for (Object group : groups) {
                            ActionButton.a(String.valueOf(group), unit -> onSelect.invoke(item, group),
                                    RememberIconPainter.rememberPainter(DefaultModifier.instance, "detail-group:" + group, null, rowComposer, 54, 2), true, false,
                                    null, null, rowComposer, 0, 96);
                        }
                        return kotlin.Unit.INSTANCE;
                    }, inner, 6);
                    inner.s(false);
                } else {
                    inner.d0(-1011527011);
                    inner.s(false);
                }
                return kotlin.Unit.INSTANCE;
            }, composer), composer, 196608, 28);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new RouteEditorLambda(viewModel, repository, mediaIdentity, scope, onBack, onAction, onSelect, groups, changed);
        }
    }
}
