// Stands in for the app's audio processor that the renderers factory hands the audio sink (kind 0), inside AudioSourceWrapper; its
// processing is not in the first commit, so PCM passes through it unchanged.
package unnamed;

import android.content.Context;

public final class AudioRendererSupplier {
    public final Context context;
    public final int kind;

    public AudioRendererSupplier(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
