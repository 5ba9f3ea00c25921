package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The list's sort and view menu (IconLibraryContent case 2), the content of its focus group: the
 * column scrolls the menu's rows (ScreenContentLambda3 kind 4: the sort fields while the mode is
 * "sort", the view modes otherwise), with Close under them, as ScreenContentLambda3 kind 0 lays
 * out the sort-only menu.
 */
public final class SortMenuLambda implements TriFunction {
    public final ListState listState;
    public final lm0 column;
    public final g11 scope;
    public final ListViewModel repository;
    public final MutableValueHolder mode;
    public final List fields;
    public final FetchPolicy request;
    public final PersistentValueState contentScope;
    public final FlagState flags;
    public final MutableValueHolder settings;

    public SortMenuLambda(ListState listState, lm0 column, g11 scope, ListViewModel repository, MutableValueHolder mode, List fields,
            FetchPolicy request, PersistentValueState contentScope, FlagState flags, MutableValueHolder settings) {
        this.listState = listState;
        this.column = column;
        this.scope = scope;
        this.repository = repository;
        this.mode = mode;
        this.fields = fields;
        this.request = request;
        this.contentScope = contentScope;
        this.flags = flags;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The receiver is the focus registry the group hands its content; the rows do not read it.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            CoroutineScope2 coroutineScope = (CoroutineScope2) scope;
            MutableState sortState = (MutableState) mode;
            MediaUiUtils2.ScrollableContainer(ColumnScope.alignedModifier(column, IconLibrary.instance), null,
                    cm0.W(-1216714040, new ScreenContentLambda3(fields, sortState, request, flags, listState, repository, coroutineScope,
                            contentScope, (MutableState) settings), composer), composer, 384, 2);
            String closeLabel = LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer);
            // The close action clears the mode and puts focus back on the menu's opener.
            boolean invalid = composer.changed(sortState) | composer.changedInstance(coroutineScope) | composer.changedInstance(contentScope);
            Object value = composer.rememberedValue();
            if (invalid || value == ComposerEmptyValue.a) {
                value = new CloseActionReference(coroutineScope, sortState, contentScope, 1);
                composer.updateRememberedValue(value);
            }
            SettingsItemKt.button(closeLabel, (ClickAction2) (ti2) value, RememberIconPainter.rememberIcon(IconLibrary.instance, "sort-close", null, composer, 54, 2),
                    null, false, false, null, composer, 0, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
