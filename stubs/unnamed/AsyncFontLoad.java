// Stands in for Compose's AsyncFontListLoader under the name AsyncFontLoad: loads the fonts of a list one by one (run as a coroutine body); the first that loads becomes the typeface, which onCompletion receives as a final result.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class AsyncFontLoad implements Function2 {
    public final List fonts;
    public volatile Object current;
    public final u37 request;
    public final AsyncFontCache cache;
    public final Callback onCompletion;
    public final de loader;
    public volatile boolean cacheable = true;

    public AsyncFontLoad(List fonts, Object initial, u37 request, AsyncFontCache cache, Callback onCompletion, de loader) {
        this.fonts = fonts;
        this.current = initial;
        this.request = request;
        this.cache = cache;
        this.onCompletion = onCompletion;
        this.loader = loader;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            for (Object font : fonts) {
                Object loaded;
                try {
                    loaded = loader.load((FontFile) font);
                } catch (Exception e) {
                    loaded = null;
                }
                if (loaded != null) {
                    current = CommonUtilsKt.applyFontAdjustments(request.adjustments, loaded, (FontFile) font, request.weight, request.style);
                    return kotlin.Unit.INSTANCE;
                }
            }
            return kotlin.Unit.INSTANCE;
        } finally {
            onCompletion.invoke(new FontResultReady(current, cacheable));
        }
    }
}
