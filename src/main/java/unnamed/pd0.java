package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable slots that draw one captured content, by kind; kind 5: the default icon's preview as the leading content of its row. */
public final class pd0 implements Function2 {
    public final Object content;
    public final int kind;

    public pd0(Object content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 5: {
                bj2 composer = (bj2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    ((Function2) this.content).invoke(composer, 0);
                } else {
                    composer.X();
                }
                return o57.a;
            }
            default:
                throw new IllegalStateException("pd0 kind " + this.kind);
        }
    }
}
