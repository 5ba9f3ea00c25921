// Stands in for androidx.emoji2's FontRequestEmojiCompatConfig.FontProviderHelper under the name FontFetcher: asks a font
// provider package for a font. No font provider is installed here, so every request is answered "not found" (result 1).
package unnamed;

import android.content.Context;

public class FontFetcher {
    public FontInfo fetchFonts(Context context, String providerPackage) {
        return new FontInfo(null, 1);
    }
}
