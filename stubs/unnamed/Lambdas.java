// Stands in for Compose's rememberComposableLambda under the merged helper name Lambdas (see CommonUtilsKt).
package unnamed;

public class Lambdas {
    protected Lambdas() {
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return CommonUtilsKt.rememberFlowState(key, block, composer);
    }

    /** rememberLambda under the name the settings panels call. */
    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }
}
