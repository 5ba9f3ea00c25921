// Stands in for Compose's rememberComposableLambda under the merged helper name cm0 (W; see CommonUtilsKt).
package unnamed;

public class cm0 {
    protected cm0() {
    }

    public static ComposableLambdaImpl W(int key, Object block, Composer composer) {
        return CommonUtilsKt.rememberFlowState(key, block, composer);
    }
}
