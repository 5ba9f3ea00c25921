package unnamed;

import com.renvorio.capyplayer.tv.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts MainActivity's content (renderContent) for the same container when its scope is
 * invalidated; the changed flags are passed on with the forced bit.
 */
public final class RenderContentCallback implements Function2 {
    public final MainActivity activity;
    public final AppContainer container;
    public final int changed;
    public final int id;

    public RenderContentCallback(MainActivity activity, AppContainer container, int changed, int id) {
        this.activity = activity;
        this.container = container;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        this.activity.renderContent(this.container, (bj2) composer, ca5.D(this.changed | 1));
        return Unit.INSTANCE;
    }
}
