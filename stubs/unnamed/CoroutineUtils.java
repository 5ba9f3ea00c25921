// Stands in for Compose's rememberComposableLambda under the merged helper name CoroutineUtils (CommonUtilsKt holds it).
package unnamed;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static ComposableLambdaImpl rememberFlowState(int key, Object block, Composer composer) {
        return CommonUtilsKt.rememberFlowState(key, block, composer);
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return CommonUtilsKt.rememberFlowState(key, block, composer);
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return CommonUtilsKt.rememberFlowState(key, block, composer);
    }
}
