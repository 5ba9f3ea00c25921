package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable block showing a line of text (kind 3: a media card's source name). */
public final class TextLambda implements SuspendFunction2 {
    public final String text;
    public final int kind;

    public TextLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Texts.text(text, DefaultModifier.instance, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, SheetHost.TEXT_DEFAULTS);
        return Unit.INSTANCE;
    }
}
