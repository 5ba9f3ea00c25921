package unnamed;

import kotlin.Unit;

/** A feedback ticket message's text under its summary line (ComposeBlock2 kind 1's cards; kind 17). */
public final class MessageBody implements SuspendFunction2 {
    public final int kind;
    public final FeedbackMessage entry;

    public MessageBody(int kind, FeedbackMessage entry) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SheetHost.text(this.entry.text, (Composer) composer);
        return Unit.INSTANCE;
    }
}
