/*
 * Builds composable menu content in one of two modes, set by the constructor used. The
 * HomeSettingsViewModel constructor selects variant 0, which emits edit, move up, move down and
 * delete rows for the section at index. The ComposeScope constructor selects variant 1, which
 * wraps a ChoiceOptionsContent in a remembered lambda and hands it to tl0.x. invoke takes a scope
 * or state, a Composer and the change flags, and the shared fields hold different types in each
 * variant.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ItemMenuContent implements TriFunction {
    public final int variant;
    /**
     * Holds the HomeSettingsViewModel in variant 0 and the ComposeScope in variant 1.
     */
    public final Object owner;
    public final int index;
    /**
     * Holds the onChanged Supplier2 in variant 0 and the List in variant 1.
     */
    public final Object action;
    public final Object extra;
    public final Object handler;
    public final MutableValueHolder state;
    /**
     * Holds a MutableValueHolder of ComponentHomeState in variant 0 and the item content Function3
     * in variant 1.
     */
    public final Object content;

    public ItemMenuContent(ComposeScope composeScope, List list, Object obj, Callback callback, MutableValueHolder mutableValueHolder, Function3 function3, int i) {
        this.variant = 1;
        this.owner = composeScope;
        this.action = list;
        this.extra = obj;
        this.handler = callback;
        this.state = mutableValueHolder;
        this.content = function3;
        this.index = i;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        Object handler = this.handler;
        Object action = this.action;
        Object owner = this.owner;
        switch (variant) {
            case 0: {
                HomeSettingsViewModel target = (HomeSettingsViewModel) owner;
                Supplier2 onChanged = (Supplier2) action;
                CoroutineScope scope = (CoroutineScope) this.extra;
                qe2 persistentState = (qe2) handler;
                ValueHolder listState = (MutableValueHolder) content;
                ComposeScope composeScope = (ComposeScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // getClass is a null check on the scope, which this branch does not otherwise use.
                composeScope.getClass();
                // When shouldExecute is false the branch emits nothing, and skipToGroupEnd keeps
                // the group from the last composition.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    RatingCache menuStyle = LocalizedStrings.localeKey;
                    String editLabel = LocalizedStrings.stringResource("\u7f16\u8f91", "Edit", composer);
                    boolean targetChanged = composer.changedInstance(target);
                    int index = this.index;
                    boolean editInvalid = targetChanged | composer.changed(index);
                    // Compose returns remembered values in call order. The four rememberedValue
                    // calls here must therefore keep their order and all run in each composition
                    // that executes.
                    Object editAction = composer.rememberedValue();
                    MutableValueHolder state = this.state;
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    // A callback is rebuilt when any of its keys changed or the slot holds the
                    // EMPTY marker, as on the first composition; otherwise the stored one is
                    // reused.
                    if (editInvalid || editAction == empty) {
                        editAction = new EditItemCallback(target, index, state, 0);
                        composer.updateRememberedValue(editAction);
                    }
                    Supplier2 onEdit = (Supplier2) editAction;
                    androidx.compose.ui.Modifier root = g86.a;
                    SettingsWidgets.inputRow(editLabel, onEdit, RememberIconPainter.testTag(root, "edit", null, composer, 54, 2), null, false, false, MaterialIcon.EDIT, composer, 1572864, 56);
                    String moveUpLabel = LocalizedStrings.stringResource("\u4e0a\u79fb", "Move up", composer);
                    // Move up and move down also key on onChanged, which their callbacks capture.
                    boolean moveUpInvalid = composer.changedInstance(target) | composer.changed(index) | composer.changed(onChanged);
                    Object moveUpAction = composer.rememberedValue();
                    if (moveUpInvalid || moveUpAction == empty) {
                        moveUpAction = new MoveItemCallback(target, index, onChanged, 0);
                        composer.updateRememberedValue(moveUpAction);
                    }
                    Supplier2 onMoveUp = (Supplier2) moveUpAction;
                    Modifier2 upModifier = RememberIconPainter.testTag(root, "up", null, composer, 54, 2);
                    // The sixth argument is true only for an index above 0; edit and delete pass
                    // false in that position.
                    boolean canMoveUp = index > 0;
                    SettingsWidgets.inputRow(moveUpLabel, onMoveUp, upModifier, null, false, canMoveUp, MaterialIcon.UP, composer, 1572864, 24);
                    String moveDownLabel = LocalizedStrings.stringResource("\u4e0b\u79fb", "Move down", composer);
                    boolean moveDownInvalid = composer.changedInstance(target) | composer.changed(index) | composer.changed(onChanged);
                    Object moveDownAction = composer.rememberedValue();
                    if (moveDownInvalid || moveDownAction == empty) {
                        // This callback differs from the move-up one only in its last argument.
                        moveDownAction = new MoveItemCallback(target, index, onChanged, 1);
                        composer.updateRememberedValue(moveDownAction);
                    }
                    // The move-down flag reads listState on each executed composition. With 3
                    // sections, index 2 gives 2 < 2, which is false, and index 0 gives true. With
                    // a single section both move flags are false.
                    SettingsWidgets.inputRow(moveDownLabel, (Supplier2) moveDownAction, RememberIconPainter.testTag(root, "down", null, composer, 54, 2), null, false,
                            index < ((ComponentHomeState) listState.getValue()).sections.size() - 1, MaterialIcon.DOWN, composer, 1572864, 24);
                    String deleteLabel = LocalizedStrings.stringResource("\u5220\u9664", "Delete", composer);
                    // Delete also keys on the coroutine scope and the persistent state, which its
                    // callback captures.
                    boolean deleteInvalid = composer.changedInstance(target) | composer.changed(index) | composer.changedInstance(scope) | composer.changedInstance(persistentState);
                    Object deleteAction = composer.rememberedValue();
                    if (deleteInvalid || deleteAction == empty) {
                        DeleteItemCallback deleteCallback = new DeleteItemCallback(target, index, state, scope, persistentState);
                        composer.updateRememberedValue(deleteCallback);
                        deleteAction = deleteCallback;
                    }
                    SettingsWidgets.inputRow(deleteLabel, (Supplier2) deleteAction, RememberIconPainter.testTag(root, "delete", null, composer, 54, 2), null, false, false, MaterialIcon.DELETE, composer,
                            1572864, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeScope composeScope = (ComposeScope) owner;
                List list = (List) action;
                Callback callback = (Callback) handler;
                Function3 itemContent = (Function3) content;
                PersistentValueState persistentState = (PersistentValueState) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // getClass null-checks the first argument, which is not otherwise used.
                persistentState.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // ChoiceOptionsContent is built from the same fields as this instance and
                    // passed on inside rememberLambda, with the item content cast to TriFunction.
                    tl0.x(ComposeScope.withModifier(composeScope, IconLibrary.DEFAULT), null,
                            ComposableLambdas.rememberLambda(-1700823243, new ChoiceOptionsContent(composeScope, list, this.extra, callback, this.state, (TriFunction) itemContent, this.index), composer), composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Variant 0 constructor. content holds the second MutableValueHolder, which invoke reads as
     * the section list state.
     */
    public ItemMenuContent(HomeSettingsViewModel componentTarget, int i, Supplier2 supplier2, CoroutineScope coroutineScope, qe2 persistentValueState, MutableValueHolder mutableValueHolder, MutableValueHolder mutableValueHolder2) {
        this.variant = 0;
        this.owner = componentTarget;
        this.index = i;
        this.action = supplier2;
        this.extra = coroutineScope;
        this.handler = persistentValueState;
        this.state = mutableValueHolder;
        this.content = mutableValueHolder2;
    }
}
