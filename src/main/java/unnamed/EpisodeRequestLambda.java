package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A lazy grid's items (the LazyGridScope builder), kind picking the grid. Kind 3 (IconLibraryContent
 * case 0, an icon pack's search): one cell an icon of the filtered list (IconItem),
 * keyed by its image URL and shown by its name, marked while its URL is the selected one; a cell
 * hands onSelect the icon's URL and name.
 */
public final class EpisodeRequestLambda implements Callback {
    public final List icons;
    public final FlowProperty selectedUrl;
    public final ValueListener onSelect;
    public final int kind;

    public EpisodeRequestLambda(List icons, FlowProperty selectedUrl, ValueListener onSelect, int kind) {
        this.icons = icons;
        this.selectedUrl = selectedUrl;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyGridScope scope = (LazyGridScope) scopeArg;
        scope.items(icons.size(), index -> url(icons.get((Integer) index)), null, null, (Function4) (itemScope, index, composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            Object icon = icons.get((Integer) index);
            String url = url(icon);
            String name = name(icon);
            boolean selected = url.equals(selectedUrl.getValue());
            ActionButton.a(selected ? "\u2713 " + name : name, unit -> onSelect.invoke(url, name),
                    RememberIconPainter.rememberPainter(DefaultModifier.instance, "icon:" + url, null, composer, 54, 2), true, selected, null, null,
                    composer, 0, 96);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    static String url(Object icon) {
        return ((IconItem) icon).url;
    }

    static String name(Object icon) {
        return ((IconItem) icon).name;
    }
}
