package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The body of a player panel sheet (PlayerPanelsKt.panelSheet) inside its focus group: the content
 * in a column that scrolls with scrollState, padded by the sheet padding (padding, in pixels).
 * onClose, the coroutine scope and the bring-into-view helper are the sheet's, for its content.
 */
public final class PanelSheetContent implements TriFunction {
    public final Function0 onClose;
    public final aw5 scrollState;
    public final Object coroutineScope;
    public final Object scrollHelper;
    public final float padding;
    public final Object content;

    public PanelSheetContent(Function0 onClose, aw5 scrollState, Object coroutineScope, Object scrollHelper, float padding, Object content) {
        this.onClose = onClose;
        this.scrollState = scrollState;
        this.coroutineScope = coroutineScope;
        this.scrollHelper = scrollHelper;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public Object invoke(Object registry, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // On the panels' surface, as high and wide as the panel's place, its content the sheet padding in from its edges, as
        // the other player panels (PanelScaffoldKt).
        Modifier2 modifier = IconSet.padding(SettingsItemKt.verticalScroll(IconSet.fillMaxSize(DefaultModifier.instance, 1f), scrollState,
                false), Dimens.sheetPadding);
        SheetHost.surfaceColumn(modifier, (inner, innerChanged) -> {
            ((Function3) content).invoke(ComposeScope.INSTANCE, inner, 6);
            // The sheet's Close, under the "panel-close" key its focus group starts at (the first commit's sheet footer,
            // ComposableLambda4's last kind, which stays out of the build): without it the sheet held no focus.
            Composer c = (Composer) inner;
            ActionButton.showTitleWithSubtitle(LocalizedStrings.stringResource("\u5173\u95ed", "Close", c), (Supplier2) onClose::invoke,
                    RememberIconPainter.withTag(DefaultModifier.instance, "panel-close", null, c, 54, 2), false, false, null, null, c, 0, 120);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
