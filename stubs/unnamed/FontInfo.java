// Stands in for androidx.core's FontsContractCompat.FontInfo: a font file a provider returned (a content Uri) and its result
// code (0 OK, 1 not found, 2 unavailable, 3 malformed).
package unnamed;

import android.net.Uri;

public final class FontInfo {
    public final Uri fontFile;
    public final int resultCode;

    public FontInfo(Uri fontFile, int resultCode) {
        this.fontFile = fontFile;
        this.resultCode = resultCode;
    }
}
