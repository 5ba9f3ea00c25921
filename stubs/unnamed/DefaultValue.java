// Stands in for Media3's MediaMetadata: what the app attaches to a media item for itself, its extras.
package unnamed;

import android.os.Bundle;

public final class DefaultValue {
    public static final DefaultValue EMPTY = new DefaultValue(null);
    public static final DefaultValue NONE = EMPTY;
    public static final DefaultValue INSTANCE = EMPTY;

    public final Bundle extras;

    public DefaultValue(Bundle extras) {
        this.extras = extras;
    }
}
