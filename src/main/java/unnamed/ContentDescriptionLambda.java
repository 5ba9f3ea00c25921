package unnamed;

import java.util.Collections;
import kotlin.Unit;

/**
 * A player control's semantics block (kinds 15-19: previous, play/pause, next, the episode hint,
 * the progress time): its content description is the text.
 */
public final class ContentDescriptionLambda implements th2 {
    public final String text;
    public final int kind;

    public ContentDescriptionLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object a(Object receiver) {
        ((ActionDispatcher2) receiver).dispatch(SemanticsProperties.CONTENT_DESCRIPTION, Collections.singletonList(text));
        return Unit.INSTANCE;
    }
}
