package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * How a media list shows its items (the TV setting listDisplay): poster grid, landscape grid or
 * information list. The ordinals are the order the display settings list them in.
 */
public enum DisplayMode2 {
    PORTRAIT,
    LANDSCAPE,
    INFORMATION;

    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final Serializers Companion = new Serializers();

    public static final class Serializers {
        public KSerializer serializer() {
            return new EnumSerializer("com.renvorio.capyplayer.tv.core.model.ListDisplay", values());
        }
    }
}
