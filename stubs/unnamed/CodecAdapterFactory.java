// Stands in for Media3's DefaultMediaCodecAdapterFactory: what would make the platform codec of a renderer; nothing is decoded here.
package unnamed;

import android.content.Context;

public final class CodecAdapterFactory {
    public final Context context;

    public CodecAdapterFactory(Context context) {
        this.context = context;
    }
}
