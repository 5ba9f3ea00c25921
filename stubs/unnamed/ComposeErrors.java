// Stands in for the error a compiled composable's when-expression ends in when no branch matched (under the name ComposeErrors).
package unnamed;

public final class ComposeErrors {
    private ComposeErrors() {
    }

    /** Opens and closes the branch's group, as the compiled code does, and gives the exception to throw. */
    public static RuntimeException invalidBranch(int key, Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }
}
