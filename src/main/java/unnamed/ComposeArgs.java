package unnamed;

import androidx.compose.runtime.MovableContent;

/**
 * Movable content to compose again elsewhere (Compose's MovableContentStateReference as
 * ActionTask2 kind 7 reads it): the content, the composition locals it was composed under and its
 * parameter.
 */
public final class ComposeArgs {
    public final MovableContent content;
    public final PersistentSetMap locals;
    public final Object parameter;

    public ComposeArgs(MovableContent content, PersistentSetMap locals, Object parameter) {
        this.content = content;
        this.locals = locals;
        this.parameter = parameter;
    }
}
