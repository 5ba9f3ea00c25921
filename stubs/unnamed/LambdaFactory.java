// Stands in for Compose's rememberComposableLambda and Box under the merged name LambdaFactory.
package unnamed;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    /** Box(modifier) { content() }: content's nodes are children of one box node. */
    public static void renderBox(UiModifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        Surfaces.box((Modifier) modifier, content, composer);
    }
}
