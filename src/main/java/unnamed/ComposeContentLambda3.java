/*
 * Wraps a stored `bs0` and a `ContentRepository` as a two-argument callback that, unless the
 * composer skips the pass, calls the content with the repository and flags of 0.
 */
package unnamed;

public final class ComposeContentLambda3 implements hi2 {
    public final bs0 content;
    public final int kind;
    public final ContentRepository modifier;

    public ComposeContentLambda3(bs0 composableLambdaImpl, ContentRepository contentRepository, int i) {
        this.kind = i;
        this.content = composableLambdaImpl;
        this.modifier = contentRepository;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
            default:
                bj2 $composer = (bj2) obj;
                int $changed = ((Integer) obj2).intValue();
                // Every `kind` value takes this same branch, since case 0 and default share it;
                // the skip test uses bits 1 and 3 of `$changed`.
                if ($composer.U($changed & 1, ($changed & 3) != 2)) {
                    this.content.e(this.modifier, $composer, 0);
                } else {
                    $composer.X();
                }
                return o57.a;
        }
    }
}
