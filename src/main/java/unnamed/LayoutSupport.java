package unnamed;

import java.util.Iterator;
import java.util.Map;

/** The source panel of a list screen (ComposeBlock kinds 7 and 14): what its source session has chosen, one row a query. */
public final class LayoutSupport {
    private LayoutSupport() {
    }

    /**
     * One row for each query the session has a choice for (its name and the value chosen), the current choice marked;
     * a click hands that value to onSelect. While resolvable, the current choice can be played, and its row says so.
     * Bit 4 of defaults: resolvable takes its default (false).
     */
    public static void sourcePanel(SourceState scope, SourceSnapshot value, boolean resolvable, ValueCallback onSelect,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1288344910);
        boolean canResolve = (defaults & 4) == 0 && resolvable;
        Object current = value != null ? value.current : null;
        Iterator entries = scope.values.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            Object chosen = entry.getValue();
            boolean selected = chosen != null && chosen.equals(current);
            composer.startMovableGroup(-1288344911, entry.getKey());
            String description = selected && canResolve ? LocalizedStrings.stringResource("可播放", "Playable", composer) : null;
            UiComponents.showActionButton(entry.getKey() + ": " + chosen, () -> onSelect.invoke(chosen), DefaultModifier.instance, !scope.closed,
                    false, null, selected, composer, 0, 0);
            if (description != null) {
                NoteTextKt.text(description, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            composer.endMovableGroup();
        }
        composer.endReplaceGroup();
    }
}
