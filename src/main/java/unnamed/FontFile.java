/*
 * Loads an Android `Typeface` from a font file when constructed, and keeps the file and weight for
 * `toString`.
 */
package unnamed;

import java.io.File;

public final class FontFile {

    public boolean loaded;
    public final File file;
    public final hg2 weight;
    public final gg2 resolver;
    public android.graphics.Typeface typeface;

    public FontFile(File file, hg2 weight, gg2 resolver) {
        this.file = file;
        this.weight = weight;
        this.resolver = resolver;
        // On API 26 and above the typeface comes from `iq.j` with the resolver; older releases use
        // `Typeface.createFromFile` and ignore the resolver.
        typeface = android.os.Build.VERSION.SDK_INT >= 26
                ? iq.j(file, null, resolver)
                : android.graphics.Typeface.createFromFile(file);
    }

    @Override
    public String toString() {
        // The style always prints as Normal, whatever the resolver holds.
        return "Font(file=" + file + ", weight=" + weight + ", style=" + "Normal" + ")";
    }
}
