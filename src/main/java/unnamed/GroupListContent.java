/*
 * Content lambda that draws one side-sheet row for each entry in GroupItem.items, flagging the row
 * whose id equals selectedIndex. For each entry it builds an icon slot, a check icon driven by
 * checked, a click callback capturing expanded, modifier and the entry id, and a text slot. All of
 * these go to PlayerUtils.renderSideSheet. Each callback taken from flags.P() is replaced, and
 * handed to flags.n0, only when a change check on its inputs reports true or P returned the EMPTY
 * marker.
 */
package unnamed;

public final class GroupListContent implements TriFunction {

    public final int selectedIndex;
    public final Supplier2 onClick;
    public final boolean checked;
    public final boolean expanded;
    public final Counter modifier;

    public GroupListContent(int selectedIndex,
                            Supplier2 onClick,
                            boolean checked,
                            boolean expanded,
                            Counter modifier) {
        this.selectedIndex = selectedIndex;
        this.onClick = onClick;
        this.checked = checked;
        this.expanded = expanded;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object in, Object p1, Object p2) {
        ComposeScope renderItem = (ComposeScope) in;
        bj2 flags = (bj2) p1;
        int changed = (Integer) p2;

        renderItem.getClass();

        // flags.U receives bit 0 of changed and whether bits 0 and 4 differ from exactly 16. With
        // changed = 16 the second argument is false; with 17 it is true. When U returns false,
        // flags.X() runs and the loop is skipped.
        if (!flags.U(changed & 1, (changed & 17) != 16)) {
            flags.X();
            return o57.a;
        }

        // Rows follow the iteration order of GroupItem.items; each entry produces exactly one
        // renderSideSheet call.
        for (GroupItem entry : (Iterable<GroupItem>) GroupItem.items) {
            int id = entry.id;
            boolean selected = selectedIndex == id;
            bs0 icon =
                    CommonUtilsKt.rememberFlowState(
                            -757966603,
                            new GroupContentLambda(5, entry),
                            flags);
            // The check callback is rebuilt only when flags.i(checked) reports true or P returned
            // EMPTY; otherwise the stored ModelCopier is reused.
            boolean checkedChanged = flags.i(checked);
            Object checkbox = flags.P();
            Object empty = ComposerEmptyValue.EMPTY;
            if (checkedChanged || checkbox == empty) {
                checkbox = new ModelCopier(checked, 29);
                flags.n0(checkbox);
            }
            Callback checkCallback = (Callback) checkbox;
            Modifier2 checkboxIcon =
                    RememberIconPainter.rememberIcon(
                            IconRegistry
                                    .withCallback(IconLibrary.defaultLibrary,
                                            checkCallback)
                                    .chain(IconSet.DEFAULT),
                            StringBuilders.concat("group:", id),
                            null,
                            flags,
                            0,
                            2);
            boolean expandedChanged = flags.i(expanded);
            // The non-short-circuit | makes the i, h and f checks all run on every pass, whatever
            // the earlier ones return. With || a true result would skip the later calls.
            boolean modifierChanged = expandedChanged | flags.h(modifier);
            boolean idChanged = flags.f(id);
            Object onClickFn = flags.P();
            if (modifierChanged | idChanged | (onClickFn == empty)) {
                onClickFn = new GroupClickCallback(expanded, modifier, id);
                flags.n0(onClickFn);
            }
            Callback clickCallback = (Callback) onClickFn;
            Modifier2 image = CoroutineRunner.withClickable(checkboxIcon, clickCallback);
            // Fixed key passed to rememberFlowState for the text slot; the icon slot above uses a
            // different constant, so the two stay distinct.
            int selectedIdx2 = 903940882;
            bs0 textFn =
                    CommonUtilsKt.rememberFlowState(selectedIdx2, new ComposableLambdaImpl3(22, entry), flags);
            bs0 trailingIcon = null;
            // Only the row whose id matches selectedIndex gets MediaUtils.selectedIndicator as
            // trailing content; every other row passes null.
            if (selectedIndex == id) {
                trailingIcon = MediaUtils.selectedIndicator;
            }
            int constantVal = 0;
            PlayerUtils.renderSideSheet(selected, onClick,
                    icon, image, false, null, textFn, trailingIcon,
                    null, null, null, null, null, flags, 100663680, constantVal, 130288);
        }
        return o57.a;
    }
}
