package unnamed;

import kotlin.jvm.functions.Function2;

/** Containers that follow a state. */
public final class FlowBuilders {
    private FlowBuilders() {
    }

    /** content in a column with modifier while visible's value is true (SwitchLambda3 case 8). */
    public static void container(t34 modifier, androidx.compose.runtime.State visible, Function2 content,
            androidx.compose.runtime.Composer c, int changed) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(1190488512);
        if (Boolean.TRUE.equals(visible.getValue())) {
            SettingsRow.column((Modifier2) modifier, content, composer);
        }
        composer.endReplaceGroup();
    }
}
