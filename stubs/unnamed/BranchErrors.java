// Stands in for Kotlin's NoWhenBranchMatchedException throw under the name BranchErrors.
package unnamed;

public final class BranchErrors {
    private BranchErrors() {
    }

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
