/*
 * Draws a sources panel row's leading mark: the name of the candidate's server type as text, or
 * nothing when the type is null.
 */
package unnamed;

import kotlin.Unit;

/** The leading mark of a sources panel row (kind 17): the candidate's server type. */
public final class SourceContent implements SuspendFunction2 {
    public final int kind;
    public final SourceCandidate candidate;

    public SourceContent(int kind, SourceCandidate candidate) {
        this.kind = kind;
        this.candidate = candidate;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ServerType type = candidate.resource.type;
        if (type != null) {
            // The last argument is 0xFFFF with bit 2 cleared, marking every parameter as defaulted
            // except the second, the modifier passed here.
            NoteTextKt.text(type.name(), DefaultModifier.instance, 0L, 0L, 0L, null, 0L, 0, false, 1, 1, null, null, composer, 0, 0,
                    0xFFFF & ~2);
        }
        return Unit.INSTANCE;
    }
}
