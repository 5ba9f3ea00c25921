// Stands in for androidx.emoji2's FontRequestMetadataLoader under the name EmojiFontLoader: loads the emoji font that
// a FontRequest names from its provider. No font provider is served here, so a load finds none (see EmojiInitializer).
package unnamed;

import android.content.Context;

public final class EmojiFontLoader {
    public final Context context;
    public final FontRequest request;

    public EmojiFontLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.request = request;
    }
}
