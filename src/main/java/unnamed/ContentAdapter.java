package unnamed;

/**
 * A movable content's lambda (kind 12, movableContentOf's): composes the wrapped content with the
 * parameter it is called with, where it is called.
 */
public final class ContentAdapter implements TriFunction {
    public final int kind;
    public final androidx.compose.runtime.MovableContent content;

    public ContentAdapter(int kind, androidx.compose.runtime.MovableContent content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object parameter, Object composer, Object changed) {
        ((Composer) composer).insertMovableContent(content, parameter);
        return kotlin.Unit.INSTANCE;
    }
}
