package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * A comment source editor's Save and Delete (BadgePreviewContent case 1): the transform runs on the listed sources and what
 * it gives is stored under the page's settings key (key), then next runs; a conflict it throws shows as the error.
 */
public final class SourceSubmitAction implements TriFunction {
    public final CoroutineScope scope;
    public final MutableValueHolder userState;
    public final MutableValueHolder error;
    public final PlayerViewModel2 session;
    public final String key;

    public SourceSubmitAction(CoroutineScope scope, MutableValueHolder userState, MutableValueHolder error, PlayerViewModel2 session, String key) {
        this.scope = scope;
        this.userState = userState;
        this.error = error;
        this.session = session;
        this.key = key;
    }

    @Override
    public Object invoke(Object sources, Object transform, Object next) {
        List stored;
        try {
            stored = (List) ((Callback) transform).invoke(sources);
        } catch (IllegalStateException e) {
            this.error.setValue(e.getMessage());
            return Unit.INSTANCE;
        }
        CommentSourceEditor.store(this.session, this.key, stored);
        this.error.setValue(null);
        return ((Supplier2) next).invoke();
    }
}
