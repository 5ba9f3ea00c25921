package unnamed;

import java.util.Objects;

/**
 * A component section a search can draw from, as the source picker and the search results list it:
 * the section's source, its title and its icon (a URL, or null), and the component it comes from
 * (ContentViewModel.componentInfo keeps it for the search's params).
 */
public final class SourceSectionInfo {
    public final ComponentSource source;
    public final String title;
    public final String icon;
    public final Component component;

    public SourceSectionInfo(ComponentSource source, String title, String icon, Component component) {
        this.source = source;
        this.title = title;
        this.icon = icon;
        this.component = component;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceSectionInfo)) {
            return false;
        }
        SourceSectionInfo that = (SourceSectionInfo) other;
        return source.equals(that.source) && title.equals(that.title) && Objects.equals(icon, that.icon)
            && Objects.equals(component, that.component);
    }

    @Override
    public int hashCode() {
        return ((source.hashCode() * 31 + title.hashCode()) * 31 + Objects.hashCode(icon)) * 31 + Objects.hashCode(component);
    }

    @Override
    public String toString() {
        return "SourceSectionInfo(source=" + source + ", title=" + title + ", icon=" + icon + ")";
    }
}
