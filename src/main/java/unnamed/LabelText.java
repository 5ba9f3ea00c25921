/*
 * Composable body with two variants chosen by stateIndex, both drawing a Component's text through
 * NoteTextKt.b. Index 0 combines the version label from PlayerUiUtils with the description,
 * separated by "\n", and other indexes show the name alone. Both variants skip drawing and call
 * composer.X when composer.U rejects the changed flags.
 */
package unnamed;

import kotlin.Unit;

public final class LabelText implements hi2 {
    public final int stateIndex;
    public final Component label;

    public LabelText(Component label, int stateIndex) {
        this.stateIndex = stateIndex;
        this.label = label;
    }

    @Override
    public final Object l(Object composerObj, Object changedObj) {
        Unit result = o57.a;
        switch (stateIndex) {
            case 0: {
                bj2 composer = (bj2) composerObj;
                // Example: changed 2 gives U the arguments 0 and false, since (2 & 3) == 2;
                // changed 3 gives 1 and true.
                if (composer.U(((Integer) changedObj).intValue() & 1, (((Integer) changedObj).intValue() & 3) != 2)) {
                    String versionLabel = PlayerUiUtils.getVersionLabel(label);
                    String rawText = label.description;
                    // A description that StringUtil.d0 accepts is replaced by null before the two
                    // parts are handed to JoinUtils.Z0 and then to ListUtils.g1 with "\n".
                    String secondaryText = StringUtil.d0(rawText) ? null : rawText;
                    String combined = ListUtils.g1(
                            JoinUtils.Z0(new String[]{versionLabel, secondaryText}),
                            "\n",
                            null,
                            null,
                            null,
                            62
                    );
                    // Apart from the text, this call differs from the name variant's call only in
                    // the tenth argument, which is 4 here and 1 there.
                    NoteTextKt.b(combined, null, 0L, 0L, 0L, null, 0L, 2, false, 4, 0, null, null, composer, 0, 3120, 120830);
                } else {
                    composer.X();
                }
                return result;
            }
            default: {
                bj2 composer = (bj2) composerObj;
                if (composer.U(((Integer) changedObj).intValue() & 1, (((Integer) changedObj).intValue() & 3) != 2)) {
                    String text = label.name;
                    NoteTextKt.b(text, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                } else {
                    composer.X();
                }
                return result;
            }
        }
    }
}
