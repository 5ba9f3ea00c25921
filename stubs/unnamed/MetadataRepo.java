// Stands in for androidx.emoji2's MetadataRepo: the emoji font's typeface and its emoji metadata list (the font's meta table
// entry, CoreUtilsKt.parseFontHeader).
package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class MetadataRepo {
    public final Typeface typeface;
    public final ByteBuffer metadataList;

    public MetadataRepo(Typeface typeface, ByteBuffer metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
