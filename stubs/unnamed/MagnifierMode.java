// Stands in for Compose foundation's Android platform helpers of text context menus (merged helper name MagnifierMode): the platform group's items, one per ACTION_PROCESS_TEXT activity, between separators.
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import java.util.List;

public final class MagnifierMode {
    /** The one instance, for the helpers called on it. */
    public static final MagnifierMode DEFAULT = new MagnifierMode();

    /** The magnifier mode kind (NetworkHolder selector 22 makes kind 3 on API 28+; ZipPathFactory marks the older one); -1 for DEFAULT. */
    public final int kind;

    private MagnifierMode() {
        this.kind = -1;
    }

    public MagnifierMode(int kind) {
        this.kind = kind;
    }

    /** A process-text item's leading icon: the activity's drawable, drawn as an icon in its own colours. */
    public void render(android.graphics.drawable.Drawable drawable, Composer composer, int changed) {
        Icons.icon(new lt1(drawable), null, null, ol0.Unspecified, composer, changed);
    }

    /** Nothing is added for a collapsed selection, an empty text or when no activity takes text. */
    public static void addPlatformItems(MenuBuilder builder, Context context, ContextMenuPlatformGroup group) {
        if (rp6.c(group.selection) || group.text.isEmpty()) {
            return;
        }
        List activities = ProcessTextActivities.resolver.resolve(context);
        if (activities.isEmpty()) {
            return;
        }
        builder.items.add(MenuSeparators.SEPARATOR);
        for (int i = 0; i < activities.size(); i++) {
            ResolveInfo info = (ResolveInfo) activities.get(i);
            String label = info.loadLabel(context.getPackageManager()).toString();
            builder.items.add(new ContextMenuItem(new ProcessTextItemKey(i), label, 0,
                    new ProcessTextClickAction(context, info, group.editable, group.text, group.selection)));
        }
        builder.items.add(MenuSeparators.SEPARATOR);
    }
}
