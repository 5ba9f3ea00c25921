package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The detail page's loading section (DetailPageContent's "detail-loading"): shown while the item's details load.
 * Composed as a lazy list item (item scope, composer, changed); the page's other values are kept
 * as DetailPageContent hands them over, for the section's focus and scroll.
 */
public final class LoadingSectionContent implements TriFunction {
    public final MediaIdentity loadingIdentity;
    public final boolean isActive;
    public final MutableValueHolder state2;

    public LoadingSectionContent(MediaIdentity loadingIdentity, boolean isActive, MutableValueHolder state2) {
        this.loadingIdentity = loadingIdentity;
        this.isActive = isActive;
        this.state2 = state2;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        DetailSectionsUi.loading(composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
