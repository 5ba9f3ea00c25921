package unnamed;

import java.util.List;

/**
 * The body of a settings choice popup (ComposableBlock mode 3), sized by its caller: the title and
 * subtitle, then the rows of both lists, in a focus column. listState and fling are the remembered
 * list state and its fling controller; topOffset, itemHeight and maxWidth the sizes computed from
 * the box's constraints.
 */
public final class PopupContent implements kotlin.jvm.functions.Function2 {
    public final FlingController fling;
    public final Scheduler listState;
    public final float topOffset;
    public final float itemHeight;
    public final float maxWidth;
    public final String title;
    public final String subtitle;
    public final Callback onDismiss;
    public final List items;
    public final List extraItems;
    public final Callback onPick;
    public final Callback onPickExtra;

    public PopupContent(FlingController fling, Scheduler listState, float topOffset, float itemHeight, float maxWidth, String title, String subtitle,
            Callback onDismiss, List items, List extraItems, Callback onPick, Callback onPickExtra) {
        this.fling = fling;
        this.listState = listState;
        this.topOffset = topOffset;
        this.itemHeight = itemHeight;
        this.maxWidth = maxWidth;
        this.title = title;
        this.subtitle = subtitle;
        this.onDismiss = onDismiss;
        this.items = items;
        this.extraItems = extraItems;
        this.onPick = onPick;
        this.onPickExtra = onPickExtra;
    }

    @Override
    public Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        if (!composer.shouldExecute(1 & (Integer) changed, ((Integer) changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        Typography typography = (Typography) composer.consume(CacheHolder.cache);
        RowComponents.text(title, typography.titleMedium, 1, composer);
        if (subtitle != null) {
            RowComponents.text(subtitle, typography.bodySmall, 2, composer);
        }
        for (Object item : items) {
            RowComponents.text(String.valueOf(item), typography.bodyMedium, 1, composer);
        }
        for (Object item : extraItems) {
            RowComponents.text(String.valueOf(item), typography.bodyMedium, 1, composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
