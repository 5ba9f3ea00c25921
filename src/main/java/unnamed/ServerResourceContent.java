/*
 * Builds the action menu for one media server resource in a column, with up to ten items, each
 * made of a localized title, a click action cached in composer slots and an icon. Use this
 * resource, Edit, Icon settings and Resource settings call the LibraryManager or their th2
 * callbacks. Move up, Move down and Hide or Unhide run a PlayerActionTask in mode 1, 2 or 3.
 * Routes, Change server password and Delete only set flags in d94 holders. Routes is left out for
 * PLEX servers, and the password item appears only for EMBY servers. Each click action is rebuilt
 * when an input it is checked against changes, or when its slot still holds pt0.a.
 */
package unnamed;

public final class ServerResourceContent implements ii2 {
    public final LibraryManager resource;
    public final MediaServerResource serverItem;
    public final g11 library;
    public final qe2 navigator;
    public final kb3 routes;
    public final rh2 onDismiss;
    public final th2 onEdit;
    public final th2 onIcons;
    public final th2 onSettings;
    public final d94 hideState;
    public final d94 unhideState;
    public final d94 deleteState;
    public final d94 moveUpState;
    public final d94 moveDownState;
    public final d94 moveState;
    public final d94 passwordState;
    public final d94 routesState;
    public final d94 filter;
    /**
     * The parameters come in a different order from the field list (hide, moveUp, moveDown,
     * password, move, router, unhide, delete), so callers must match them by parameter position,
     * not by field order.
     */
    public ServerResourceContent(LibraryManager resource, MediaServerResource server, d94 filter, g11 library, qe2 nav, kb3 routes, rh2 onDismiss, th2 edit, th2 icons, th2 settings, d94 hide, d94 moveUp, d94 moveDown, d94 password, d94 move, d94 router, d94 unhide, d94 delete) {
        this.resource = resource;
        this.serverItem = server;
        this.filter = filter;
        this.library = library;
        this.navigator = nav;
        this.routes = routes;
        this.onDismiss = onDismiss;
        this.onEdit = edit;
        this.onIcons = icons;
        this.onSettings = settings;
        this.hideState = hide;
        this.moveUpState = moveUp;
        this.moveDownState = moveDown;
        this.passwordState = password;
        this.moveState = move;
        this.routesState = router;
        this.unhideState = unhide;
        this.deleteState = delete;
    }

    @Override
    public final Object e(Object a1, Object a2, Object a3) {
        lm0 column = (lm0) a1;
        bj2 composer = (bj2) a2;
        int intValue = (Integer) a3;
        column.getClass();
        // When composer.U returns false, the whole menu is skipped through X and no item is built.
        if (composer.U(intValue & 1, (intValue & 17) != 16)) {
            ce6 holder = LocalizedStrings.localeKey;
            String selectTitle = LocalizedStrings.stringResource("使用此资源", "Use this resource", composer);
            LibraryManager resource = this.resource;

            MediaServerResource serverItem = this.serverItem;
            d94 filter = this.filter;
            g11 library = this.library;
            qe2 navigator = this.navigator;
            kb3 routes = this.routes;
            // The select action is rebuilt when any of these inputs or onDismiss changes; every
            // call in the chain runs, because | does not short-circuit.
            boolean z = composer.j(resource) | composer.j(serverItem) | composer.h(filter) | composer.j(library) | composer.j(navigator) | composer.h(routes);
            rh2 onDismiss = this.onDismiss;
            boolean z1 = z | composer.h(onDismiss);

            Object P = composer.P();
            d94 moveUpState = this.moveUpState;
            d94 moveDownState = this.moveDownState;
            d94 routesState = this.routesState;
            Object obj = pt0.a;
            // A P result equal to pt0.a counts like a changed input, so the action is also created
            // whenever the slot holds that marker.
            if (z1 || P == obj) {
                // Uses the resource (StoreSuspendLambda kind 1: select) and dismisses the menu.
                rh2 selectAction = () -> {
                    resource.launchTask(new StoreSuspendLambda(resource, serverItem.id, null, 1));
                    return onDismiss.b();
                };
                composer.n0(selectAction);
                P = selectAction;
            }

            // The select action launches StoreSuspendLambda kind 1 with the server's id, then
            // returns whatever onDismiss.b() returns.
            ActionMenu.item(selectTitle, (rh2) P, RememberIconPainter.withTag(g86.a, "select", null, composer, 54, 2), RowIcon.CHECK, composer, 3072);
            String editTitle = LocalizedStrings.stringResource("编辑", "Edit", composer);
            th2 editTrigger = this.onEdit;
            // Edit, Icon settings and Resource settings each pass serverItem to their own th2
            // callback, and each is rebuilt when its callback or serverItem changes.
            boolean z15 = composer.h(editTrigger) | composer.j(serverItem);
            Object P13 = composer.P();
            if (z15 || P13 == obj) {
                rh2 editClick = () -> editTrigger.a(serverItem);
                composer.n0(editClick);
                P13 = editClick;
            }

            ActionMenu.item(editTitle, (rh2) P13, RememberIconPainter.withTag(g86.a, "edit", null, composer, 54, 2), RowIcon.EDIT, composer, 3072);
            String iconsTitle = LocalizedStrings.stringResource("图标设置", "Icon settings", composer);
            th2 iconsTrigger = this.onIcons;
            boolean z16 = composer.h(iconsTrigger) | composer.j(serverItem);
            Object P14 = composer.P();
            if (z16 || P14 == obj) {
                rh2 iconsClick = () -> iconsTrigger.a(serverItem);
                composer.n0(iconsClick);
                P14 = iconsClick;
            }

            ActionMenu.item(iconsTitle, (rh2) P14, RememberIconPainter.withTag(g86.a, "icons", null, composer, 54, 2), RowIcon.IMAGE, composer, 3072);
            String settingsTitle = LocalizedStrings.stringResource("资源设置", "Resource settings", composer);
            th2 settingsTrigger = this.onSettings;
            boolean z17 = composer.h(settingsTrigger) | composer.j(serverItem);
            Object P15 = composer.P();
            if (z17 || P15 == obj) {
                rh2 settingsClick = () -> settingsTrigger.a(serverItem);
                composer.n0(settingsClick);
                P15 = settingsClick;
            }

            ActionMenu.item(settingsTitle, (rh2) P15, RememberIconPainter.withTag(g86.a, "settings", null, composer, 54, 2), RowIcon.SETTINGS, composer, 3072);
            // serverType and supportsSearch are read once per pass; the EMBY check further down
            // reads serverItem.type again.
            ServerType serverType = serverItem.type;
            boolean supportsSearch = serverItem.supportsSearch;
            // Each branch opens a group under a different d0 key, so the shared s(false) after the
            // if closes whichever group was opened.
            if (serverType != ServerType.PLEX) {
                composer.d0(288629198);
                String routesTitle = LocalizedStrings.stringResource("线路", "Routes", composer);
                Object P16 = composer.P();
                // The Routes action only sets moveUpState to TRUE; since it checks no inputs, it
                // is created once and then reused while the slot is kept.
                if (P16 == obj) {
                    rh2 routesClick = () -> {
                        moveUpState.setValue(Boolean.TRUE);
                        return o57.a;
                    };
                    composer.n0(routesClick);
                    P16 = routesClick;
                }

                ActionMenu.item(routesTitle, (rh2) P16, RememberIconPainter.withTag(g86.a, "routes", null, composer, 54, 2), RowIcon.ROUTES, composer, 3120);
            } else {
                composer.d0(357691634);
            }

            composer.s(false);
            // Only EMBY servers get the password item. Its action clears passwordState and
            // moveState, then sets moveDownState to TRUE, and like Routes it is checked only
            // against the pt0.a marker, so it is never rebuilt.
            if (serverItem.type == ServerType.EMBY) {
                composer.d0(288635448);
                String passwordTitle = LocalizedStrings.stringResource("修改服务器密码", "Change server password", composer);
                Object P17 = composer.P();
                if (P17 == obj) {
                    d94 newPassword = this.passwordState;
                    d94 confirmPassword = this.moveState;
                    // Opens the password dialog with both fields empty.
                    P17 = (rh2) () -> {
                        newPassword.setValue("");
                        confirmPassword.setValue("");
                        moveDownState.setValue(Boolean.TRUE);
                        return o57.a;
                    };
                    composer.n0(P17);
                }

                ActionMenu.item(passwordTitle, (rh2) P17, RememberIconPainter.withTag(g86.a, "password", null, composer, 54, 2), RowIcon.PRIVACY, composer, 3120);
            } else {
                composer.d0(357956498);
            }

            composer.s(false);
            String upTitle = LocalizedStrings.stringResource("上移", "Move up", composer);
            // Move up and Move down check the same six inputs as the select action but not
            // onDismiss, and rebuild their PlayerActionTask when any of them changes.
            boolean z18 = composer.j(resource) | composer.j(serverItem) | composer.h(filter) | composer.j(library) | composer.j(navigator) | composer.h(routes);
            Object P18 = composer.P();
            if (z18 || P18 == obj) {
                // Both move tasks get moveUpState, routesState and moveDownState in the same slots
                // and differ only in the last argument: 1 for up and 2 for down.
                PlayerActionTask upAction = new PlayerActionTask(resource, serverItem, library, filter, moveUpState, routesState, moveDownState, navigator, routes, 1);
                composer.n0(upAction);
                P18 = upAction;
            }

            ActionMenu.item(upTitle, (rh2) P18, RememberIconPainter.withTag(g86.a, "move-up", null, composer, 54, 2), RowIcon.UP, composer, 3072);
            String downTitle = LocalizedStrings.stringResource("下移", "Move down", composer);
            boolean z20 = composer.j(resource) | composer.j(serverItem) | composer.h(filter) | composer.j(library) | composer.j(navigator) | composer.h(routes);
            Object P19 = composer.P();
            if (z20 || P19 == obj) {
                PlayerActionTask downAction = new PlayerActionTask(resource, serverItem, library, filter, moveUpState, routesState, moveDownState, navigator, routes, 2);
                composer.n0(downAction);
                P19 = downAction;
            }

            ActionMenu.item(downTitle, (rh2) P19, RememberIconPainter.withTag(g86.a, "move-down", null, composer, 54, 2), RowIcon.DOWN, composer, 3072);
            // When supportsSearch is true, the item reads "Unhide" and uses RowIcon.VISIBLE;
            // otherwise it reads "Hide" and uses RowIcon.HIDDEN.
            String hideTitle = LocalizedStrings.stringResource(supportsSearch ? "取消隐藏" : "隐藏", supportsSearch ? "Unhide" : "Hide", composer);
            boolean z22 = composer.j(library);
            d94 hidePending = this.hideState;
            // Unlike the move actions, this check includes hidePending, and the task receives
            // hideState, unhideState and deleteState in the slots where the move tasks get
            // moveUpState, routesState and moveDownState.
            boolean z24 = z22 | composer.h(hidePending) | composer.j(resource) | composer.j(serverItem) | composer.h(filter) | composer.j(navigator) | composer.h(routes);
            Object P20 = composer.P();
            if (z24 || P20 == obj) {
                // Hides or unhides (PlayerActionTask's default label), then closes the menu.
                PlayerActionTask hideAction = new PlayerActionTask(resource, serverItem, library, filter, hidePending, this.unhideState, this.deleteState, navigator, routes, 3);
                composer.n0(hideAction);
                P20 = hideAction;
            }

            ActionMenu.item(hideTitle, (rh2) P20, RememberIconPainter.withTag(g86.a, "hide", null, composer, 54, 2), supportsSearch ? RowIcon.VISIBLE : RowIcon.HIDDEN, composer, 0);
            String removeTitle = LocalizedStrings.stringResource("删除", "Delete", composer);
            Object P21 = composer.P();
            // Delete only sets routesState to TRUE; since it checks no inputs, it is created once.
            if (P21 == obj) {
                P21 = (rh2) () -> {
                    routesState.setValue(Boolean.TRUE);
                    return o57.a;
                };
                composer.n0(P21);
            }

            ActionMenu.item(removeTitle, (rh2) P21, RememberIconPainter.withTag(g86.a, "delete", null, composer, 54, 2), RowIcon.DELETE, composer, 3120);
        } else {
            composer.X();
        }

        // o57.a is the Unit result, returned on both the drawn path and the skipped path.
        return o57.a;
    }

}
