/*
 * Renders one of two composable bodies, chosen in e by kind, which each constructor fixes. Kind 0
 * draws the install dialog's primary button and its Close button; kind 1 draws a heading for
 * adding or editing a backup route, with SettingsPanelContent as its content. The two bodies share
 * the fields but keep different things in them: payload is a HeaderController for kind 0 and a d94
 * for kind 1, and text is a title String or a RouteInfo. Each body runs only when composer.U
 * allows it and otherwise calls composer.X.
 */
package unnamed;

import kotlin.Unit;

public final class InstallRouteDialog implements ii2 {
    public final int kind;
    public final Object payload;
    public final Object text;
    public final nd6 stateHolder;
    public final th2 action;
    public final rh2 onClick;
    public final d94 urlState;
    public final d94 nameState;
    public final boolean editing;
    /**
     * Builds the kind 1 heading body; route goes into text, and the d94 payload becomes snagFlow
     * when e runs.
     */
    public InstallRouteDialog(boolean editing, rh2 onClick, d94 urlState, d94 nameState, d94 stateHolder, d94 payload, RouteInfo route, th2 action) {
        this.kind = 1;
        this.editing = editing; this.onClick = onClick; this.urlState = urlState; this.nameState = nameState; this.stateHolder = stateHolder; this.payload = payload; this.text = route; this.action = action;
    }

    @Override
    public final Object e(Object a1, Object a2, Object a3) {
        int i = this.kind;
        Unit unit = o57.a;
        Object text = this.text;

        Object payload = this.payload;
        switch (i) {
            case 0: {
                HeaderController controller = (HeaderController) payload;
                String title = (String) text;
                jq5 scope = (jq5) a1;
                bj2 composer = (bj2) a2;
                int intValue = (Integer) a3;
                scope.getClass();
                // The second argument is false only when bits 0 and 4 of intValue give 16; for
                // example 16 gives false, while 17 or 0 give true.
                if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                    nd6 snagFlow = this.stateHolder;
                    boolean isPending = ((InstallState) snagFlow.getValue()).installing;
                    boolean editing = this.editing;
                    String primaryLabel;
                    // An install in progress takes priority over editing, so an editing dialog
                    // shows "Cancel installation" while installing. Each branch opens its own d0
                    // group key and closes it with s(false).
                    if (isPending) {
                        composer.d0(1495970649);
                        ce6 holder = LocalizedStrings.localeKey;
                        primaryLabel = LocalizedStrings.stringResource("\u53d6\u6d88\u5b89\u88c5", "Cancel installation", composer);
                        composer.s(false);
                    } else if (editing) {
                        composer.d0(1495972520);
                        ce6 holder = LocalizedStrings.localeKey;
                        primaryLabel = LocalizedStrings.stringResource("\u5b8c\u6210", "Done", composer);
                        composer.s(false);
                    } else {
                        composer.d0(1495973707);
                        ce6 holder = LocalizedStrings.localeKey;
                        primaryLabel = LocalizedStrings.stringResource("\u5b89\u88c5", "Install", composer);
                        composer.s(false);
                    }
                    t34 primaryIcon = RememberIconPainter.withTag(q34.b, "install", null, composer, 54, 2);
                    d94 urlFlow = this.urlState;
                    // The primary button is enabled only when mf6.d0 returns false for the current
                    // URL text.
                    boolean enabled = !mf6.d0((String) urlFlow.getValue());
                    // The non-short-circuit | makes every h, j and i call run, so each input is
                    // checked on every pass even after one has already changed.
                    boolean z2 = composer.h(snagFlow) | composer.j(controller) | composer.i(editing);
                    rh2 onClick = this.onClick;
                    boolean z3 = z2 | composer.h(onClick) | composer.h(urlFlow);
                    th2 action = this.action;
                    z3 = z3 | composer.h(title) | composer.h(action);
                    Object P = composer.P();
                    // The click action is rebuilt when any checked input changed or the slot still
                    // holds the pt0.a marker, and n0 stores it so later passes can reuse it.
                    if (z3 || P == pt0.a) {
                        d94 nameFlow = this.nameState;
                        InstallClickAction clickAction = new InstallClickAction(controller, editing, onClick, title, action, snagFlow, urlFlow, nameFlow);
                        composer.n0(clickAction);
                        P = clickAction;
                    }

                    // P is either the InstallClickAction just stored or the one cached by an
                    // earlier pass, so the cast to rh2 holds on both paths.
                    ActionButton.showTitleWithSubtitle(primaryLabel, (rh2) P, primaryIcon, enabled, true, null, null, composer, 24576, 96);
                    // Close calls onClick directly; InstallClickAction also receives the same
                    // callback.
                    ActionButton.showTitleWithSubtitle(LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer), onClick, RememberIconPainter.withTag(q34.b, "close", null, composer, 54, 2), false, false, null, null, composer, 0, 120);
                } else {
                    composer.X();
                }
                return unit;
            }

            default: {
                d94 navState = (d94) this.stateHolder;
                d94 snagFlow = (d94) payload;
                RouteInfo route = (RouteInfo) text;
                qe2 nav = (qe2) a1;
                bj2 composer = (bj2) a2;
                int intValue = (Integer) a3;
                nav.getClass();
                if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                    boolean editing = this.editing;
                    // The edit wording is used when editing is true and the add wording otherwise;
                    // both language variants go to stringResource together.
                    String chinese = editing ? "编辑备用线路" : "添加备用线路";

                    String english = editing ? "Edit backup route" : "Add backup route";
                    ce6 holder = LocalizedStrings.localeKey;
                    String title = LocalizedStrings.stringResource(chinese, english, composer);
                    d94 urlFlow = this.urlState;
                    d94 nameFlow = this.nameState;
                    th2 onSubmit = this.action;
                    rh2 onCancel = this.onClick;
                    // onCancel is passed both to the heading and into SettingsPanelContent; the
                    // content lambda is wrapped by cm0.W under a fixed key.
                    ActionButton.showHeading(title, onCancel, null, null, 0.0f, cm0.W(908638175,
                            new SettingsPanelContent(urlFlow, nameFlow, navState, snagFlow, route, onSubmit, onCancel),
                            composer), composer, 196608, 28);
                } else {
                    composer.X();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the kind 0 button body: controller goes into payload and the title String into text,
     * where e casts them back.
     */
    public InstallRouteDialog(boolean editing, d94 stateHolder, HeaderController controller, rh2 onClick, d94 urlState, String title, th2 action, d94 nameState) {
        this.kind = 0;
        this.editing = editing; this.stateHolder = stateHolder; this.payload = controller; this.onClick = onClick; this.urlState = urlState; this.text = title; this.action = action; this.nameState = nameState;
    }
}
