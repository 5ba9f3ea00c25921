package unnamed;

import java.util.Objects;

/**
 * A media server library as a list's source, ServerContentSource's LibraryCategory (MediaListScreen shows its name and the tab it is on;
 * SuspendActionContinuation label 16 switches the tab, withTab, and reloads the list with it).
 */
public final class Library implements SourceBacked {
    public final CacheEntry source;
    public final String id;
    public final String name;
    public final TabKeys tab;

    public Library(CacheEntry source, String id, String name, TabKeys tab) {
        this.source = source;
        this.id = id;
        this.name = name;
        this.tab = tab;
    }

    @Override
    public CacheEntry getSource() {
        return source;
    }

    /** Its id, as ServerContentSource lists it (LibraryCategory's name for the library). */
    public String getLibraryId() {
        return id;
    }

    /** The tab it is on: what the list shows of it (its items, genres or folders; LibraryView). */
    public TabKeys getView() {
        return tab;
    }

    /** This library from another source, id and tab (the list compares two that differ only in tab). */
    public Library copy(CacheEntry source, String id, TabKeys tab) {
        return new Library(source, id, name, tab);
    }

    /** The same library on another tab. */
    public static Library withTab(Library library, TabKeys tab) {
        return new Library(library.source, library.id, library.name, tab);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Library)) {
            return false;
        }
        Library that = (Library) other;
        return Objects.equals(source, that.source) && Objects.equals(id, that.id) && Objects.equals(name, that.name) && tab == that.tab;
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, id, name, tab);
    }

    @Override
    public String toString() {
        return "Library(id=" + id + ", name=" + name + ", tab=" + tab + ")";
    }
}
