/*
 * Holds one shared Compose lambda and three aliases that forward unchanged to
 * rememberComposableLambda, which delegates to CommonUtilsKt.
 */
package unnamed;

public abstract class ComposableLambdas {

    /**
     * Built once at class load with a fixed key, a false flag and the NoOpAction body, so every
     * user shares this instance.
     */
    public static final ComposableLambdaImpl LAMBDA = new ComposableLambdaImpl(127448943, false, NoOpAction.INSTANCE);

    /** Compose's rememberComposableLambda (see CommonUtilsKt). */
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        return CommonUtilsKt.rememberComposableLambda(key, block, composer);
    }

    /**
     * rememberLambda, composeLambda and lambda are interchangeable: each passes key, block and
     * composer straight through.
     */
    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl composeLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl lambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }
}
