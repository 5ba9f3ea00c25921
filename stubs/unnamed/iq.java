// Stands in for Compose's TypefaceCompatApi26 (iq): the typeface of a font file; the variation settings are not applied here.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import java.io.File;

public final class iq {
    public static Typeface j(File file, Context context, gg2 settings) {
        return Typeface.createFromFile(file);
    }
}
