package unnamed;

import java.util.List;

/**
 * The video version choice list (VideoVersionContent variant 0 is the one ContentLambda kind 2 shows above its Close button; the player's version picker
 * draws the same list): one row a version (its name, else its id; its video and bitrate line under it), marked while it
 * is the selected one (by id), focus-tagged "video:" and the id; a click hands the version to onSelect. An empty
 * list shows a note. flag is passed on to each row (enabled).
 */
public final class ChoiceListLambda implements ii2 {
    public final List versions;
    public final MediaVersion selected;
    public final th2 onSelect;
    public final boolean flag;

    public ChoiceListLambda(List versions, MediaVersion selected, th2 onSelect, boolean flag) {
        this.versions = versions;
        this.selected = selected;
        this.onSelect = onSelect;
        this.flag = flag;
    }

    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            String selectedId = selected != null ? selected.id : null;
            for (Object element : versions) {
                MediaVersion version = (MediaVersion) element;
                composer.b0(-1328346689, version.id);
                String label = version.name == null || mf6.d0(version.name) ? version.id : version.name;
                SettingsItemKt.selectableItem(label, version.id.equals(selectedId), () -> onSelect.a(version),
                        FocusTags.tag(q34.b, "video:".concat(version.id), null, composer, 6, 2),
                        AppUtils2Kt.buildDetailLine(version), false, flag, null, composer, 0, 160);
                composer.s(false);
            }
            if (versions.isEmpty()) {
                composer.d0(-1090648097);
                cp6.b(LocalizedStrings.stringResource("\u6ca1\u6709\u53ef\u9009\u7684\u89c6\u9891\u7248\u672c", "No video versions available", composer),
                        null, ((yl0) composer.l(am0.a)).j(), 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        ((z37) composer.l(a47.a)).k, composer, 0, 0, 65530);
            } else {
                composer.d0(-1090485688);
            }
            composer.s(false);
        } else {
            composer.X();
        }
        return o57.a;
    }
}
