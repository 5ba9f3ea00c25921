package unnamed;

import kotlin.Unit;

/**
 * The resources panel's detail of the selected resource (ServerPanelContent): its name over its action menu
 * (ServerResourceContent), on a side panel at the top end of the panel (five columns of the grid wide), over the list. The menu is a focus group of its own, keyed by the resource, entered
 * on Use and given the focus back as its dialogs (routes, password, delete confirm) close. Back closes the menu (the
 * selection), or while the routes or password dialog is open, that dialog alone. The menu's Edit opens the resource's
 * form (onItemClick), Icon settings its icons (onServerRemove), Resource settings its settings page (onServerUpdate).
 */
public final class ServerDetailContent implements hi2 {
    private final MediaServerResource server;
    private final FocusRegistry registry;
    private final MutableValueHolder selectionState;
    private final g11 panelScope;
    private final FocusRegistry scope;
    private final kb3 scrollPosition;
    private final MutableValueHolder routesDialogState;
    private final MutableValueHolder menuVisibleState;
    private final MutableValueHolder passwordDialogState;
    private final LibraryManager viewModel;
    private final ValueCallback onItemClick;
    private final ValueCallback onServerUpdate;
    private final ValueCallback onServerRemove;
    private final MutableValueHolder expandedState;
    private final MutableValueHolder passwordState;
    private final MutableValueHolder confirmPasswordState;

    public ServerDetailContent(MediaServerResource server, FocusRegistry registry, MutableValueHolder selectionState,
            g11 panelScope, FocusRegistry scope, kb3 scrollPosition, ReadableState selectedState, ReadableState filterState,
            ReadableState itemsState, MutableValueHolder routesDialogState, MutableValueHolder menuVisibleState,
            MutableValueHolder passwordDialogState, MutableValueHolder pinDialogState, LibraryManager viewModel,
            Action onRefresh, ValueCallback onItemClick, ValueCallback onServerUpdate, ValueCallback onServerRemove,
            MutableValueHolder expandedState, MutableValueHolder passwordState, MutableValueHolder confirmPasswordState,
            MutableValueHolder pinResultState) {
        this.server = server;
        this.registry = registry;
        this.selectionState = selectionState;
        this.panelScope = panelScope;
        this.scope = scope;
        this.scrollPosition = scrollPosition;
        this.routesDialogState = routesDialogState;
        this.menuVisibleState = menuVisibleState;
        this.passwordDialogState = passwordDialogState;
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
        this.onServerUpdate = onServerUpdate;
        this.onServerRemove = onServerRemove;
        this.expandedState = expandedState;
        this.passwordState = passwordState;
        this.confirmPasswordState = confirmPasswordState;
    }

    @Override
    public Object l(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        rh2 dismiss = () -> {
            selectionState.setValue(null);
            return Unit.INSTANCE;
        };
        boolean routesOpen = (Boolean) routesDialogState.getValue();
        boolean passwordOpen = (Boolean) passwordDialogState.getValue();
        BackHandlers.handleBack(true, dismiss, composer, 0, 0);
        BackHandlers.handleBack(routesOpen, new ql5((d94) routesDialogState, 27), composer, 0, 0);
        BackHandlers.handleBack(passwordOpen, new ql5((d94) passwordDialogState, 28), composer, 0, 0);
        boolean dialogOpen = routesOpen || passwordOpen || (Boolean) menuVisibleState.getValue();
        Modifier2 side = IconSet.width(BoxContentScope.INSTANCE.align(DefaultModifier.instance, ua.TopEnd), Dimens.columnSpan(5));
        MediaUtils.container(side, (box, boxChanged) -> {
            SheetHost.surfaceColumn(DefaultModifier.instance, (inner, innerChanged) -> {
                FocusRegistry.renderFocusSection("resource-menu:" + server.id, registry, "select", !dialogOpen,
                        (kotlin.jvm.functions.Function3) (menuRegistry, menuComposer, menuChanged) -> {
                    Composer c = (Composer) menuComposer;
                    SheetHost.text(server.name, c);
                    new ServerResourceContent(viewModel, server, (d94) selectionState, panelScope, scope, scrollPosition, dismiss,
                            (th2) onItemClick, (th2) onServerRemove, (th2) onServerUpdate, (d94) expandedState,
                            (d94) routesDialogState, (d94) passwordDialogState, (d94) passwordState, (d94) confirmPasswordState,
                            (d94) menuVisibleState, (d94) expandedState, (d94) expandedState).e(lm0.a, c, 0);
                    return Unit.INSTANCE;
                }, (Composer) inner, 0, 0);
                return Unit.INSTANCE;
            }, (Composer) box);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
