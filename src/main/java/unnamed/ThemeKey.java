/*
 * Value key made of a Resources.Theme and an int id. Two keys are equal when nullSafeEquals
 * accepts their themes and their ids match.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int id;

    public ThemeKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        ThemeKey themeKey = (ThemeKey) obj;
        if (!MediaDetailsKt.nullSafeEquals(this.theme, themeKey.theme)) {
            return false;
        }
        return this.id == themeKey.id;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.theme.hashCode();
        int hashCode2 = Integer.hashCode(this.id);
        // The hash is 31 times the theme hash plus Integer.hashCode(id), which is the id itself.
        // For example, a theme hash of 2 and id 5 give 67.
        return hashCode2 + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.id + ")";
    }
}
